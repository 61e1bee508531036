/*
 * Turns LoadingActivityModule.createRxPermissions into a Dagger Factory. Each get() takes the
 * LoadingActivity from its provider and has the module construct a new RxPermissions around it,
 * and the null check from Preconditions guards the result. Reuse across one activity comes from
 * the @ActivityScope recorded in the metadata, not from this class.
 */
package com.torrenor.gratus.page.loading.module;

import com.torrenor.gratus.page.loading.activity.LoadingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoadingActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  public LoadingActivityModule_ProvideRxPermissionsFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static LoadingActivityModule_ProvideRxPermissionsFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider) {
    return new LoadingActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Callable without a factory instance once the activity is already resolved; get() also routes
   * through it to reach the module method.
   */
  public static RxPermissions provideRxPermissions(LoadingActivityModule instance,
      LoadingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createRxPermissions(activity));
  }
}
