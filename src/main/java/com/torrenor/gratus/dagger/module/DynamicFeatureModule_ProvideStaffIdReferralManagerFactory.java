/*
 * Creates a StaffIdReferralManager by passing a TrackingHelper from its provider to
 * DynamicFeatureModule.provideStaffIdReferralManager. The factory holds the module and the
 * provider, resolves the helper on every get, and relies on the static
 * provideStaffIdReferralManager for the module call and the null check. Nothing is cached here.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.StaffIdReferralManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideStaffIdReferralManagerFactory implements Factory<StaffIdReferralManager> {
  private final DynamicFeatureModule module;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public DynamicFeatureModule_ProvideStaffIdReferralManagerFactory(DynamicFeatureModule module,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public StaffIdReferralManager get() {
    // The TrackingHelper is fetched before the module runs, so a failure inside its provider means
    // the module is never called.
    return provideStaffIdReferralManager(module, trackingHelperProvider.get());
  }

  public static DynamicFeatureModule_ProvideStaffIdReferralManagerFactory create(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    return new DynamicFeatureModule_ProvideStaffIdReferralManagerFactory(module, trackingHelperProvider);
  }

  public static StaffIdReferralManager provideStaffIdReferralManager(DynamicFeatureModule instance,
      TrackingHelper trackingHelper) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStaffIdReferralManager(trackingHelper));
  }
}
