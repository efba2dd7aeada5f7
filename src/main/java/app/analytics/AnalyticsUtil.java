/*
 * Declares a final class with no fields or methods of its own.
 */
package app.analytics;

public final class AnalyticsUtil {
}
