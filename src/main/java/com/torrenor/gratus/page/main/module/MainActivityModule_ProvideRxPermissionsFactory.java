/*
 * Supplies the RxPermissions binding by handing the MainActivity from its provider to the module's
 * createRxPermissions.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.main.activity.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final MainActivityModule module;

  /**
   * Held as a provider, so the activity is read only when get runs, not when the component wires
   * this factory.
   */
  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideRxPermissionsFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // This factory does no caching: two get calls on it make two createRxPermissions calls.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideRxPermissionsFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      MainActivityModule instance, MainActivity activity) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRxPermissions(activity));
  }
}
