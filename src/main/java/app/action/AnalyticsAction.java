/*
 * Holds the composite analytics logger given at construction in a public final field, and defines
 * no behaviour of its own.
 */
package app.action;

import app.analytics.CompositeAnalyticsLogger;

public final class AnalyticsAction {

    public final CompositeAnalyticsLogger analyticsLogger;

    public AnalyticsAction(CompositeAnalyticsLogger appAnalyticsLogger) {
        this.analyticsLogger = appAnalyticsLogger;
    }
}
