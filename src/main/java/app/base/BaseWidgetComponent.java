/*
 * Abstract Hilt view-model component type that also exposes the view-model factories entry point.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseWidgetComponent implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
}
