package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics, which the registry does not serve: only the members the app
 * calls. Nothing is uploaded; log lines (with the milliseconds since this instance started) and
 * non-fatal exceptions go to the Android log (tag "Crashlytics").
 */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final long startTime = System.currentTimeMillis();
    private boolean collectionEnabled = true;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * This is held in memory only, while Crashlytics keeps this override across launches.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(String message) {
        if (collectionEnabled) {
            Log.i("Crashlytics", (System.currentTimeMillis() - startTime) + " " + message);
        }
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w("Crashlytics", "non-fatal", throwable);
        }
    }
}
