/*
 * Declares the hook a component uses to inject the backup service.
 */
package app.autobackup;

import com.veltatra.apkanalyzer.autobackup.AutoBackupService;

public interface AutoBackupServiceInjector {
    void inject(AutoBackupService autoBackupService);
}
