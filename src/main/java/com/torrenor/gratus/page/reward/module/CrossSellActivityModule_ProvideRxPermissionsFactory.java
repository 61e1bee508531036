/*
 * Dagger-generated factory that supplies RxPermissions by resolving the CrossSellActivity and
 * handing it to CrossSellActivityModule.provideRxPermissions, with a null result rejected.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.page.reward.activity.CrossSellActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded as ActivityScope; sharing one RxPermissions per activity graph depends on the
 * component, since get() calls the module every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class CrossSellActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final CrossSellActivityModule module;

  /**
   * The activity comes through a Provider, so it is only resolved when RxPermissions is requested.
   */
  private final Provider<CrossSellActivity> activityProvider;

  public CrossSellActivityModule_ProvideRxPermissionsFactory(CrossSellActivityModule module,
      Provider<CrossSellActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static CrossSellActivityModule_ProvideRxPermissionsFactory create(
      CrossSellActivityModule module, Provider<CrossSellActivity> activityProvider) {
    return new CrossSellActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Usable without a factory instance when the activity is already at hand.
   */
  public static RxPermissions provideRxPermissions(CrossSellActivityModule instance,
      CrossSellActivity activity) {
    // A module returning null causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(activity));
  }
}
