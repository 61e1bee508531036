/*
 * Supplies a StaffIdReferralShopManager via
 * DynamicFeatureModule.provideStaffIdReferralShopManager, whose only input is a TrackingHelper.
 * The constructor stores the module and provider, create wraps the constructor, and get resolves
 * the helper and then defers to the static method.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.StaffIdReferralShopManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideStaffIdReferralShopManagerFactory implements Factory<StaffIdReferralShopManager> {
  private final DynamicFeatureModule module;

  /**
   * Queried once per get call; the factory never stores the TrackingHelper it returns.
   */
  private final Provider<TrackingHelper> trackingHelperProvider;

  public DynamicFeatureModule_ProvideStaffIdReferralShopManagerFactory(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public StaffIdReferralShopManager get() {
    return provideStaffIdReferralShopManager(module, trackingHelperProvider.get());
  }

  public static DynamicFeatureModule_ProvideStaffIdReferralShopManagerFactory create(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    return new DynamicFeatureModule_ProvideStaffIdReferralShopManagerFactory(module, trackingHelperProvider);
  }

  public static StaffIdReferralShopManager provideStaffIdReferralShopManager(
      DynamicFeatureModule instance, TrackingHelper trackingHelper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so no null
    // manager is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStaffIdReferralShopManager(trackingHelper));
  }
}
