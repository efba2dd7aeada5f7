/*
 * Fans each analytics call out to a list of loggers, so callers log once through the
 * AnalyticsLogger interface. The list is built in the constructor and holds only the Firebase
 * logger passed to it.
 */
package app.analytics;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;

import app.analytics.firebase.FirebaseAnalyticsLogger;

import java.util.List;

public final class CompositeAnalyticsLogger implements AnalyticsLogger {
    public final List<AnalyticsLogger> loggers;

    public CompositeAnalyticsLogger(FirebaseAnalyticsLogger firebaseAnalyticsLogger) {
        loggers = CollectionsKt.listOf(new AnalyticsLogger[]{firebaseAnalyticsLogger});
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        // Loggers are called in list order, and each receives the same bundle object.
        for (AnalyticsLogger logger : loggers) {
            logger.logEvent(eventName, bundle);
        }
    }

    @Override
    public void logScreen(String screenClass, String screenName) {
        for (AnalyticsLogger logger : loggers) {
            logger.logScreen(screenClass, screenName);
        }
    }
}
