/*
 * Adapts LoadingActivityModule.createFragmentManager to Dagger's Factory interface. get() takes
 * the current LoadingActivity from its provider and returns that activity's support
 * FragmentManager, and Preconditions rejects a null result. The @ActivityScope on the binding is
 * only recorded as metadata here; the factory itself caches nothing.
 */
package com.torrenor.gratus.page.loading.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.loading.activity.LoadingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoadingActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  public LoadingActivityModule_ProvideFragmentManagerFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static LoadingActivityModule_ProvideFragmentManagerFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider) {
    return new LoadingActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /**
   * Static, so the component can call it directly with an already resolved activity; a null from
   * createFragmentManager becomes a NullPointerException here instead of reaching a consumer.
   */
  public static FragmentManager provideFragmentManager(LoadingActivityModule instance,
      LoadingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createFragmentManager(activity));
  }
}
