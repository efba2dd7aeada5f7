package app.cache

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts a service that puts itself in the foreground: startForegroundService from Android 8 on
 * (allowed from the background too), plain startService before.
 */
fun Context.startForegroundServiceCompat(intent: Intent) {
    // From Android 8 the started service must call startForeground promptly, or the system ends
    // the app.
    ContextCompat.startForegroundService(this, intent)
}
