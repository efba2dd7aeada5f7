/*
 * Resolves one package name to that app's icon Drawable through PackageManager when Glide calls
 * loadData, and reports either the icon or the failure to Glide's callback. Nothing is held
 * between calls, so cleanup and cancel have nothing to do. The data is marked LOCAL because it
 * comes from the device's package manager.
 */
package app.icon2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class AppIconFetcher implements DataFetcher<Drawable> {
    public final Context context;
    public final String packageName;

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    public AppIconFetcher(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.context = context;
        this.packageName = str;
    }

    @Override
    public Class<Drawable> getDataClass() {
        return Drawable.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Object result;
        try {
            String str = this.packageName;
            // Throws NameNotFoundException when no installed package has this name, and the catch
            // below turns that into a failure result.
            ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(str, PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(info, "context.packageManager.g…ageManager.GET_META_DATA)");
            Drawable icon = this.context.getPackageManager().getApplicationIcon(info);
            Intrinsics.checkNotNullExpressionValue(icon, "context.packageManager.g…tionIcon(applicationInfo)");
            // onDataReady runs inside the try, so an exception it throws is also caught and passed
            // to onLoadFailed.
            callback.onDataReady(icon);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable is captured here rather than escaping loadData.
            result = AppUtils.createFailure(th);
        }
        // A failed lookup is handed to the callback
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            callback.onLoadFailed((Exception) error);
        }
    }
}
