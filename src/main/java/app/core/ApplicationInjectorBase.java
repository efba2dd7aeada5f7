/*
 * Abstract root-component base that gathers the injection contracts for the application and for
 * the boot, package-change and stop-auto-backup receivers. It also carries the entry points for
 * building retained and service components.
 */
package app.core;

import app.autobackup.BootReceiverInjector;
import app.autobackup.PackageChangeReceiverInjector;
import app.autobackup.StopAutoBackupReceiverInjector;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationInjectorBase implements
        ApkInjector,
        BootReceiverInjector,
        PackageChangeReceiverInjector,
        StopAutoBackupReceiverInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent
{

}
