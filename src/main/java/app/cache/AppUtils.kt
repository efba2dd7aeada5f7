package app.cache

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.analytics.crash.CrashLogUtil
import app.cache.dialog.DialogData
import app.cache.snackbar.SnackBarData
import app.flow.JobRestarter
import app.ui.placeholder.EmptyPlaceholder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import com.veltatra.apkanalyzer.component.quickactionview.QuickActionView
import com.veltatra.apkanalyzer.model.AppInfo
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Static helpers for Java callers (and Kotlin callers that use the AppUtils.x form); each member
 * stands on its own. The view, LiveData and navigation ones call the extension functions of this
 * package.
 */
object AppUtils {

    // region UI helpers

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) =
        owner.observe(liveData, observer)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun show(view: View) = view.visible()

    @JvmStatic
    fun hide(view: View) = view.gone()

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun showDialog(context: Context, data: DialogData): AlertDialog = context.showDialog(data)

    @JvmStatic
    fun showSnackBar(view: View, data: SnackBarData, translationY: Float): Snackbar =
        view.showSnackBar(data, translationY)

    /**
     * [View.showPopupMenu] for Java callers; as with Kotlin default arguments, bit 2 of [mask]
     * means "use the default gravity".
     */
    @JvmStatic
    fun showPopupMenu(view: View, menuRes: Int, gravity: Int, onClick: (MenuItem) -> Unit, mask: Int): PopupMenu =
        view.showPopupMenu(menuRes, if (mask and 2 != 0) Gravity.NO_GRAVITY else gravity, onClick)

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView): RecyclerView = recyclerView.setup()

    /**
     * navigate throws IllegalArgumentException when the current destination has no such action,
     * e.g. after a double tap already left the screen; navigateSafe returns false instead.
     */
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections, extras: Navigator.Extras) =
        navController.navigate(directions, extras)

    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections): Boolean =
        navController.navigateSafe(directions)

    /**
     * Returns a function that runs [f] with its latest argument once [delayTimeMillis] have passed
     * without another call; each call cancels the run still waiting from the previous one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> debounce(delayTimeMillis: Long, scope: CoroutineScope, f: (T) -> Unit): (T) -> Unit =
        JobRestarter(Ref.ObjectRef<Job?>(), scope, delayTimeMillis, f) as (T) -> Unit

    /**
     * Shows or hides the quick action bar, sliding it in from / out to the [gravity] edge.
     */
    @JvmStatic
    fun updateQuickActionView(quickActionView: QuickActionView, show: Boolean, gravity: Int) {
        // The transition must begin before the visibility changes or the change is not animated;
        // with no parent, or a parent that is not a ViewGroup, the cast throws.
        TransitionManager.beginDelayedTransition(quickActionView.parent as ViewGroup, Slide(gravity))
        quickActionView.setVisible(show)
    }

    // endregion UI helpers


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

    /**
     * The set is immutable; adding or removing throws UnsupportedOperationException.
     */
    @JvmStatic
    fun setOf(element: Int): Set<Int> = java.util.Collections.singleton(element)

    /**
     * The list writes through to the array and back, and its size is fixed, so add and remove
     * throw.
     */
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
        // A success value is discarded; a failure throws its held exception unchanged.
        result.getOrThrow()
    }

    @JvmStatic
    fun ensureFolderExists(folder: File) {
        // mkdirs also makes missing parents; its result is ignored, so a folder that could not be
        // made shows up only when writing into it.
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }

    /**
     * Reads to the end and leaves the reader open; the caller closes it.
     */
    @JvmStatic
    fun readText(reader: Reader): String = reader.readText()

    /** Closes the stream; an error while closing is added to the failure that ended the block. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            // A null closeable is skipped.
            closeable == null -> Unit
            // With no earlier failure, a close error is thrown as is.
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                // The original failure stays the one thrown; the close error is attached to it as
                // suppressed.
                cause.addSuppressed(closeException)
            }
        }
    }

    /**
     * Returns the number of bytes copied; neither stream is closed here.
     */
    @JvmStatic
    fun copyTo(input: InputStream, out: OutputStream, bufferSize: Int): Long =
        input.copyTo(out, bufferSize)

    /** Backup file name of an app's APK, e.g. "com.example.notes_1.2.apk". */
    @JvmStatic
    fun apkFileName(appInfo: AppInfo): String = "${appInfo.packageName}_${appInfo.versionName}.apk"

    /** Analytics parameters that name the app an event is about. */
    @JvmStatic
    fun analyticsParams(appInfo: AppInfo): Bundle = Bundle().apply {
        // Every event logged through this helper names the app with these two keys; renaming one
        // changes what those events record.
        putString("package_name", appInfo.packageName)
        putString("app_name", appInfo.appName)
    }

    /** Glide model of an app's icon, "appIcon://<package>" (app/icon2's AppIconLoader reads it). */
    @JvmStatic
    fun appIconModel(packageName: String): Any = android.net.Uri.parse("appIcon://$packageName")

    /** An app's APK size as the list rows show it, e.g. "1.5 MB". */
    @JvmStatic
    fun formattedSize(appInfo: AppInfo): String =
        com.veltatra.apkanalyzer.common.format.SizeFormatter.format(appInfo.apkSize)

    @JvmStatic
    fun startForegroundCompat(context: Context, intent: Intent) = context.startForegroundServiceCompat(intent)

    // region DI helpers (the hand-written Hilt component in app/core and the Hilt bases)

    @JvmStatic
    fun provideContext(module: ApplicationContextModule): Context =
        ApplicationContextModule_ProvideContextFactory.provideContext(module)

    @JvmStatic
    fun provideApplication(module: ApplicationContextModule): Application =
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)

    /**
     * The module is not used; Crashlytics comes from its process-wide default instance.
     */
    @JvmStatic
    fun provideCrashlytics(module: CrashLogUtil): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * The module is not used; each call builds a new Moshi with only the built-in adapters.
     */
    @JvmStatic
    fun provideMoshi(module: EmptyPlaceholder): Moshi = Moshi.Builder().build()

    /**
     * Dagger throws IllegalStateException when a required module was not set on the component
     * builder.
     */
    @JvmStatic
    fun <T> checkModule(module: T, moduleClass: Class<T>) =
        Preconditions.checkBuilderRequirement(module, moduleClass)

    /**
     * Throws IllegalStateException with message when expression is false.
     */
    @JvmStatic
    fun checkState(expression: Boolean, message: String) =
        dagger.hilt.internal.Preconditions.checkState(expression, message)

    @JvmStatic
    fun generatedComponent(context: Context): Any = BroadcastReceiverComponentManager.generatedComponent(context)

    /** The view-model factory of a Hilt fragment: the component's map-based factory over the fragment's default. */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment)

    // endregion DI helpers

    /** A date (epoch millis) as the detail screen shows it; empty when unknown. */
    @JvmStatic
    fun formatDate(time: Long?): String =
        if (time == null) "" else com.veltatra.apkanalyzer.common.format.DateFormatter.formatDate(time)
}
