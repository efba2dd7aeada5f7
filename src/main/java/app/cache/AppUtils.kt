package app.cache

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.veltatra.apkanalyzer.model.AppInfo
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader

/**
 * Static helpers the Java layers call as AppUtils.x(...); each member stands on its own.
 */
object AppUtils {

    /** True when the package is part of the system image (FLAG_SYSTEM). */
    @JvmStatic
    fun isSystemApp(applicationInfo: ApplicationInfo): Boolean =
        applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0

    /** The size of a collection, or the given default for any other iterable. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    /** A hash map capacity that holds the expected number of entries without a rehash. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int =
        if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1.0f).toInt()

    @JvmStatic
    fun setOf(element: Int): Set<Int> = java.util.Collections.singleton(element)

    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()

    /** A failed Result; to Java it is the Result.Failure value that holds the exception. */
    @JvmStatic
    @JvmName("createFailure")
    fun createFailure(exception: Throwable): Result<Nothing> = Result.failure(exception)

    /** Rethrows the exception of a failed Result; any other value passes. */
    @JvmStatic
    @JvmName("throwOnFailure")
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun ensureFolderExists(folder: File) {
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }

    @JvmStatic
    fun readText(reader: Reader): String = reader.readText()

    /** Closes the stream; an error while closing is added to the failure that ended the block. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> Unit
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    @JvmStatic
    fun copyTo(input: InputStream, out: OutputStream, bufferSize: Int): Long =
        input.copyTo(out, bufferSize)

    /** Backup file name of an app's APK, e.g. "com.example.notes_1.2.apk". */
    @JvmStatic
    fun apkFileName(appInfo: AppInfo): String = "${appInfo.packageName}_${appInfo.versionName}.apk"

    /** Analytics parameters that name the app an event is about. */
    @JvmStatic
    fun analyticsParams(appInfo: AppInfo): Bundle = Bundle().apply {
        putString("package_name", appInfo.packageName)
        putString("app_name", appInfo.appName)
    }

    @JvmStatic
    fun startForegroundCompat(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
