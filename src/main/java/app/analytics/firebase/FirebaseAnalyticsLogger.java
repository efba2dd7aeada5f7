/*
 * Adapts the AnalyticsLogger contract to Firebase Analytics. Events pass straight through, and
 * screen views are turned into Firebase's standard SCREEN_VIEW event.
 */
package app.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsLogger;

public final class FirebaseAnalyticsLogger implements AnalyticsLogger {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    @Override
    public void logScreen(String screenClass, String screenName) {
        // A fresh bundle on each call carries the class and the name under Firebase's own screen
        // parameter keys, which is how Firebase reads a manually logged screen view.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
