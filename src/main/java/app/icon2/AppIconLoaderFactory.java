/*
 * Glide factory that builds icon loaders for Uri models. Each build call returns a new
 * AppIconLoader that shares this factory's context. The factory holds no other state, so teardown
 * has nothing to release.
 */
package app.icon2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class AppIconLoaderFactory implements ModelLoaderFactory<Uri, Drawable> {
    public final Context context;

    @Override
    public void teardown() {
    }

    public AppIconLoaderFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public ModelLoader<Uri, Drawable> build(MultiModelLoaderFactory multiFactory) {
        Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
        return new AppIconLoader(this.context);
    }
}
