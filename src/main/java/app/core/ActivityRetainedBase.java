/*
 * Abstract base for the activity-retained component. It pairs Hilt's retained component with entry
 * points for building activity components and for reaching the retained lifecycle.
 */
package app.core;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class ActivityRetainedBase
        implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
