/*
 * Supplies an RxPermissions object for MainActivityCN. get() takes the current activity from its
 * provider and passes it, with the module, to the static provideRxPermissions, which calls the
 * module's createRxPermissions.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.main.activity.MainActivityCN;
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
public final class MainActivityCNModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> activityProvider;

  public MainActivityCNModule_ProvideRxPermissionsFactory(MainActivityCNModule module,
      Provider<MainActivityCN> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Asks activityProvider for the activity on every call and keeps nothing. Any reuse under the
   * recorded ActivityScope must therefore come from whoever holds this factory.
   */
  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static MainActivityCNModule_ProvideRxPermissionsFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> activityProvider) {
    return new MainActivityCNModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(MainActivityCNModule instance,
      MainActivityCN activity) {
    // If createRxPermissions returns null, this throws instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.createRxPermissions(activity));
  }
}
