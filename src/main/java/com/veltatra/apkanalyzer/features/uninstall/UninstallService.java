/*
 * Shows a floating overlay along the bottom of the screen for as long as the service exists,
 * carrying a button whose clicks go to a ButtonClickListener built around this service. onCreate
 * adds the overlay and onDestroy removes it, so both rely on the windowManager and overlayView
 * fields. Bound clients get the binder and can set the listener.
 */
package com.veltatra.apkanalyzer.features.uninstall;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.veltatra.apkanalyzer.R;

public class UninstallService extends Service {
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Created once per instance and returned from every bind; it is given this service so clients
     * can reach it.
     */
    private final IBinder binder = new ServiceBinder(this);
    /**
     * Package-private and null until setListener is called.
     */
    UninstallListener listener;

    // Constructors ---------------------------------------------------------------------------------------------------
    public UninstallService() {
    }

    // Methods --------------------------------------------------------------------------------------------------------
    public void setListener(UninstallListener listener) {
        this.listener = listener;
    }

    // Methods (overridden) -------------------------------------------------------------------------------------------
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private WindowManager windowManager;
    private RelativeLayout overlayView;

    @Override
    public void onCreate() {
        Log.v(logTag, "onCreate");
        super.onCreate();

        // TYPE_SYSTEM_ALERT draws above other apps. FLAG_NOT_FOCUSABLE leaves key input with the
        // window below, and FLAG_NOT_TOUCH_MODAL lets touches outside the overlay pass through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the window manager hosts it directly, using params.
        overlayView = (RelativeLayout) inflater.inflate(R.layout.service_multiple_uninstall, null);

        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayView, params);

        Button button = overlayView.findViewById(R.id.button);
        button.setOnClickListener(new ButtonClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the exact view added in onCreate; skipping this would leave the overlay on
        // screen after the service stops.
        windowManager.removeView(overlayView);
    }

}
