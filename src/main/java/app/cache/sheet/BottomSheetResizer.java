package app.cache.sheet;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * will modify the bottom sheet's behavior once its layout is taller than the peek ratio of the screen height.
 */
public final class BottomSheetResizer implements View.OnLayoutChangeListener {
    public final BottomSheetBindingFragment sheet;


    public BottomSheetResizer( BottomSheetBindingFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onLayoutChange( View v,
                                     int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v != null) {
            // Example: ratio 0.5 on a 2000-pixel-tall screen gives a limit of 1000.
            final float peekRatio = sheet.getPeekRatio();
            Resources system = Resources.getSystem();
            final int maxHeight = (int)((float)system.getDisplayMetrics().heightPixels * peekRatio);
            // Only layouts taller than the limit, with a sheet layout present, change the
            // behavior. Shorter ones are left alone.
            if (v.getHeight() > maxHeight && sheet.getBottomSheetLayout() != null) {
                BottomSheetBehavior behavior = sheet.getBottomSheetBehavior();
                if (behavior != null) {
                    // The computed limit is handed to the behavior, followed by the collapsed state.
                    behavior.setPeekHeight(maxHeight);
                    behavior.setSkipCollapsed(true);
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

        }

    }
}
