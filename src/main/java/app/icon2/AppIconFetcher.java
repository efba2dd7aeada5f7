package app.icon2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import g.k;
import g.r_2;
import g.y.c.i;

import app.cache.AppUtils;

import app.factory.g_2;

/**
 * Loads an installed app's icon through the package manager for the image-loading pipeline; the
 * icon is read from the device, so the data source is reported as local.
 */
public final class AppIconFetcher implements l.c.a.o.t.d<Drawable> {
    public final Context context;
    public final String packageName;

    @Override
    public void b() {
    }

    @Override
    public void cancel() {
    }

    public AppIconFetcher(Context context, String str) {
        i.e(context, "context");
        i.e(str, "packageName");
        this.context = context;
        this.packageName = str;
    }

    @Override
    public Class<Drawable> a() {
        return Drawable.class;
    }

    @Override
    public l.c.a.o.a e() {
        return l.c.a.o.a.LOCAL;
    }

    @Override
    public void f(g_2 priority, l.c.a.o.t.d.a<? super Drawable> callback) {
        i.e(priority, "priority");
        i.e(callback, "callback");
        Object result;
        // Any throwable from the lookup, including an unknown package name, is caught here and
        // turned into a failure result instead of escaping the fetch.
        try {
            String str = this.packageName;
            ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(str, PackageManager.GET_META_DATA);
            i.d(info, "context.packageManager.g…ageManager.GET_META_DATA)");
            Drawable icon = this.context.getPackageManager().getApplicationIcon(info);
            i.d(icon, "context.packageManager.g…tionIcon(applicationInfo)");
            // The callback receives the icon only after both package manager calls have succeeded.
            callback.d(icon);
            result = r_2.a;
        } catch (Throwable th) {
            result = AppUtils.createFailure(th);
        }
        // A failed lookup is handed to the callback
        Throwable error = k.a(result);
        if (error != null) {
            // The failure is cast to Exception, so a caught Error cannot pass this cast.
            callback.c((Exception) error);
        }
    }
}
