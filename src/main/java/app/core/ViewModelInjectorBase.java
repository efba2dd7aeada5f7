/*
 * Abstract view-model component base: Hilt's component contract plus the entry point for the
 * provider map.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelInjectorBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent
{

}
