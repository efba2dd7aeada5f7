/*
 * Listens for package broadcasts and passes the affected package name to a PackageEventListener
 * when an app is newly installed or replaced by an update. Before it handles a broadcast, it
 * injects its own dependencies once, guarded by a volatile flag and a lock. The listener comes
 * from the constructor, and every other package action is matched and ignored.
 */
package app.autobackup;

import android.content.Context;
import android.content.Intent;

import app.cache.AppUtils;
import app.receiver.BaseReceiver;

import kotlin.text.StringsKt;

public final class PackageChangeReceiver extends BaseReceiver {

    public final PackageEventListener packageEventListener;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public PackageChangeReceiver(PackageEventListener packageEventListener) {
        super();
        this.packageEventListener = packageEventListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs before the action is read, and only early broadcasts take the lock. The
        // flag is set after inject, so a failure leaves it false.
        if(!injected) {
            synchronized(lock) {
                if(!injected) {
                    ((PackageChangeReceiverInjector) AppUtils.generatedComponent(context)).inject(this);
                    injected = true;
                }
            }
        }
        // A null intent, or one without an action, is ignored.
        final String action = intent != null ? intent.getAction() : null;
        if(action != null) {
            switch(action) {
                case Intent.ACTION_PACKAGE_ADDED: {
                    // An update sends this with EXTRA_REPLACING and then ACTION_PACKAGE_REPLACED, which
                    // backs it up; only a new install is backed up here.
                    if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                        break;
                    }
                    // The data URI reads like package:com.example.app, and removing the
                    // case-sensitive prefix leaves com.example.app. With no data, String.valueOf
                    // yields the text null, which is passed on instead.
                    final String packageName = StringsKt.replace(String.valueOf(intent.getData()), "package:", "", false);
                    packageEventListener.onPackageChanged(packageName);
                    break;
                }
                // Updates are reported here, which pairs with the skip above so that one update is
                // not reported twice.
                case Intent.ACTION_PACKAGE_REPLACED: {
                    final String packageName = StringsKt.replace(String.valueOf(intent.getData()), "package:", "", false);
                    packageEventListener.onPackageChanged(packageName);
                    break;
                }
                // These actions, and any unlisted one through default, leave the listener
                // untouched.
                case Intent.ACTION_PACKAGE_CHANGED:
                    break;
                case Intent.ACTION_PACKAGE_REMOVED:
                    break;
                case Intent.ACTION_PACKAGE_FIRST_LAUNCH:
                    break;
                case Intent.ACTION_PACKAGE_FULLY_REMOVED:
                    break;
                case Intent.ACTION_PACKAGE_NEEDS_VERIFICATION:
                    break;
                case Intent.ACTION_PACKAGE_RESTARTED:
                    break;
                case Intent.ACTION_PACKAGE_DATA_CLEARED:
                    break;
                case Intent.ACTION_PACKAGE_VERIFIED:
                    break;
                case Intent.ACTION_PACKAGES_SUSPENDED:
                    break;
                case Intent.ACTION_PACKAGES_UNSUSPENDED:
                    break;
                default:
                    break;
            }
        }
    }
}
