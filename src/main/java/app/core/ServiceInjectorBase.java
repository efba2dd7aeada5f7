/*
 * Abstract service-component base joining the auto-backup service injector with Hilt's service
 * component contracts.
 */
package app.core;

import app.autobackup.AutoBackupServiceInjector;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceInjectorBase implements AutoBackupServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

}
