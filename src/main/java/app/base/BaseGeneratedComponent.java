/*
 * Abstract Hilt activity-retained component type; its entry points let activity components be
 * built from it and expose the retained lifecycle.
 */
package app.base;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class BaseGeneratedComponent
        implements
        ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
