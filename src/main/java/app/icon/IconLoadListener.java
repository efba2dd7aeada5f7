/*
 * Reacts to the outcome of the Glide icon load. A successful load is left to Glide. A failed load
 * is logged and turned into an error dialog event on the icon view model. The dialog names the app
 * from the screen's arguments and offers an OK button that resets the UI state.
 */
package app.icon;

import android.graphics.drawable.Drawable;

import app.cache.dialog.DialogButton;
import app.cache.dialog.DialogData;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;

public final class IconLoadListener implements RequestListener<Drawable> {
    public final AppIconFragment fragment;

    public IconLoadListener(AppIconFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object obj, Target<Drawable> target, boolean z) {
        timber.log.Timber.e(exception);
        AppIconViewModel viewModel = (AppIconViewModel) this.fragment.getViewModel();
        viewModel.dialogEvent.setValue(new DialogData(viewModel.getString(R.string.dialog_title_error), viewModel.getFormattedString(R.string.app_not_found, viewModel.getArgs().appInfo.getAppName()), false, new DialogButton(viewModel.getString(R.string.dialog_button_ok), new DialogOkAction(viewModel)), null, 16));
        // Returning false keeps Glide's own failure handling on the target in place after the
        // dialog event is set.
        return false;
    }
}
