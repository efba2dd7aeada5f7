/*
 * Holds the composite analytics logger passed in at construction and defines no behaviour of its
 * own.
 */
package app.action;

import app.analytics.CompositeAnalyticsLogger;

public final class TrackedAction {

    public final CompositeAnalyticsLogger analyticsLogger;

    public TrackedAction(CompositeAnalyticsLogger appAnalyticsLogger) {
        this.analyticsLogger = appAnalyticsLogger;
    }
}
