package app.icon2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class AppIconLoader implements ModelLoader {
    public final Context context;

    public AppIconLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Only "appIcon" URIs are handled; the host holds the package name
    @Override
    public boolean handles(Object obj) {
        Intrinsics.checkNotNullParameter((Uri) obj, "packageName");
        return Intrinsics.areEqual(((Uri) obj).getScheme(), "appIcon");
    }

    @Override
    public ModelLoader.LoadData<Drawable> buildLoadData(Object obj, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter((Uri) obj, "packageName");
        Intrinsics.checkNotNullParameter(options, "options");
        ObjectKey bVar = new ObjectKey((Uri) obj);
        String host = ((Uri) obj).getHost();
        // A Uri with no host gives an empty package name, which the fetcher still tries to look
        // up.
        AppIconFetcher appIconFetcher = new AppIconFetcher(this.context, host == null ? "" : host);
        return new ModelLoader.LoadData<>(bVar, appIconFetcher);
    }
}
