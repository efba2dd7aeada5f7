/*
 * Forwards Timber log calls at INFO level and above to Firebase Crashlytics, so they sit beside
 * crash reports. Each call becomes one text line made of a priority letter, a slash, the tag, a
 * colon and the message; a throwable, if present, is also recorded.
 */
package app.analytics.crash;

import android.util.Log;

import java.util.Date;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {

    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsTree(FirebaseCrashlytics crashlytics) {
        super();
        this.crashlytics = crashlytics;
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        // Timber checks this before calling log, so VERBOSE and DEBUG messages are dropped before
        // they reach Crashlytics.
        return priority >= Log.INFO;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        // U stays for any priority outside the six android.util.Log constants.
        String priorityStr = "U";
        switch (priority) {
            case Log.VERBOSE:
                priorityStr = "V";
                break;
            case Log.DEBUG:
                priorityStr = "D";
                break;
            case Log.INFO:
                priorityStr = "I";
                break;
            case Log.WARN:
                priorityStr = "W";
                break;
            case Log.ERROR:
                priorityStr = "E";
                break;
            case Log.ASSERT:
                priorityStr = "A";
                break;
        }
        // For example, WARN with tag Net and message timeout gives W/Net: timeout; a null tag is
        // appended as the text null.
        String line = priorityStr + '/' + tag + ": " + message;
        // Writes the line to the crash log, timestamped relative to the core's start time
        crashlytics.log(line);
        if(throwable != null) {
            // Records the throwable as a non-fatal exception on the background worker
            crashlytics.recordException(throwable);
        }
    }
}
