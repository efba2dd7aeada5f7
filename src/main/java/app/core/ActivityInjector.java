/*
 * Activity-level component base: one abstract type that joins the main-activity injection target,
 * the fragment-builder entry point and Hilt's activity component contracts.
 */
package app.core;

import app.main.MainActivityInjectorTarget;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityInjector
        implements MainActivityInjectorTarget,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent
{}
