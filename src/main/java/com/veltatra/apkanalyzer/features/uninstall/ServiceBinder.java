package com.veltatra.apkanalyzer.features.uninstall;

import android.os.Binder;

/**
 * Hands a bound client the service, so it can set its UninstallListener.
 */
public class ServiceBinder extends Binder {

    private final UninstallService service;

    ServiceBinder(UninstallService service) {
        this.service = service;
    }

    /**
     * Works in-process only; the client casts the IBinder it gets.
     */
    public UninstallService getService() {
        return service;
    }
}
