/*
 * Process-wide static switches for logging and tracking, written by BaseApplication at startup.
 */
package app.cache.flags;

public final class Flags {

	public static boolean loggingEnabled;

	public static boolean trackingEnabled;
}
