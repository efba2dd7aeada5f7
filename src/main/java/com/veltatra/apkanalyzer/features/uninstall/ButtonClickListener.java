package com.veltatra.apkanalyzer.features.uninstall;

import android.view.View;

/**
 * The overlay's button: tells the bound client, if one has set its listener yet.
 */
class ButtonClickListener implements View.OnClickListener {

    private final UninstallService service;

    ButtonClickListener(UninstallService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        // The overlay can show before a client binds and sets its listener. Taps then do nothing.
        if (service.listener != null) {
            service.listener.onUninstall();
        }
    }
}
