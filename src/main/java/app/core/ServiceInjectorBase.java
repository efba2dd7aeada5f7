package app.core;

import app.autobackup.AutoBackupServiceInjector;
import p.a.b.a;

/**
 * Service-level base; it currently serves only the auto-backup service.
 */
public abstract class ServiceInjectorBase implements AutoBackupServiceInjector, a {

}
