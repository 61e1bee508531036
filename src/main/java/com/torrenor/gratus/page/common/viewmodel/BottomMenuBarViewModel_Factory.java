/*
 * Builds BottomMenuBarViewModel from three providers for Dagger. The providers are stored when the
 * factory is made. Each get call resolves all three in constructor order and passes the results to
 * newInstance, which invokes the view model's constructor. No instance is cached, so each get
 * yields a new view model.
 */
package com.torrenor.gratus.page.common.viewmodel;

import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Metadata naming the ActivityScope; the factory itself keeps no instance across calls.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BottomMenuBarViewModel_Factory implements Factory<BottomMenuBarViewModel> {
  /**
   * Held as providers so the flow manager, region manager and user manager are fetched only when
   * get runs.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Plain assignment; nothing is resolved or checked here.
   */
  public BottomMenuBarViewModel_Factory(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BottomMenuBarViewModel get() {
    // The order of the values must match the constructor: flow manager, region manager, then user
    // manager.
    return newInstance(
        fragmentFlowManagerProvider.get(), regionManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed as a static method; a null provider only fails on a
   * later get.
   */
  public static BottomMenuBarViewModel_Factory create(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new BottomMenuBarViewModel_Factory(
        fragmentFlowManagerProvider, regionManagerProvider, userManagerProvider);
  }

  /**
   * Proxies {@link BottomMenuBarViewModel#BottomMenuBarViewModel(FragmentFlowManager, RegionManager, UserManager)}.
   */
  public static BottomMenuBarViewModel newInstance(
      FragmentFlowManager fragmentFlowManager,
      RegionManager regionManager,
      UserManager userManager) {
    // Constructs the view model from values already in hand, skipping the providers.
    return new BottomMenuBarViewModel(fragmentFlowManager, regionManager, userManager);
  }
}
