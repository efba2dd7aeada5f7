/*
 * Holds the composite analytics logger passed in at construction and defines no behaviour of its
 * own.
 */
package app.action;

import app.analytics.CompositeAnalyticsLogger;

public final class LoggedAction {

    public final CompositeAnalyticsLogger analyticsLogger;

    public LoggedAction(CompositeAnalyticsLogger appAnalyticsLogger) {
        this.analyticsLogger = appAnalyticsLogger;
    }
}
