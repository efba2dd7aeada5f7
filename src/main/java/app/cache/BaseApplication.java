/*
 * Clears both Flags switches, logging and tracking, right after the platform's own application
 * setup has run.
 */
package app.cache;

import android.app.Application;

import app.cache.flags.Flags;

public abstract class BaseApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Flags.loggingEnabled = false;
		Flags.trackingEnabled = false;
	}
}
