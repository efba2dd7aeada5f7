package app.core;

import app.autobackup.BootReceiverInjector;
import app.autobackup.PackageChangeReceiverInjector;
import app.autobackup.StopAutoBackupReceiverInjector;
import p.a.b.a;

/**
 * Application-scoped injection targets: the application object plus the three auto-backup
 * broadcast receivers.
 */
public abstract class ApplicationInjectorBase implements
        ApkInjector,
        BootReceiverInjector,
        PackageChangeReceiverInjector,
        StopAutoBackupReceiverInjector,
        p.a.a.c.c.b.b_2,
        p.a.a.c.c.f.a,
        a
{

}
