/*
 * Defines the contract every analytics sink implements: named events with a bundle, and screen
 * views.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsLogger {

    void logEvent(String eventName, Bundle bundle);

    void logScreen(String screenClass, String screenName);
}
