/*
 * Builds a MemberReferralCodeShopManager from a TrackingHelper taken from the injected provider,
 * via the module's provideMemberReferralCodeShopManager. Each get() resolves the helper, then
 * calls the module through the static proxy, which rejects a null result. Only the module and the
 * provider are stored, and no built manager is cached despite the @Reusable metadata.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideMemberReferralCodeShopManagerFactory
    implements Factory<MemberReferralCodeShopManager> {
  private final DynamicFeatureModule module;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public DynamicFeatureModule_ProvideMemberReferralCodeShopManagerFactory(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public MemberReferralCodeShopManager get() {
    return provideMemberReferralCodeShopManager(module, trackingHelperProvider.get());
  }

  public static DynamicFeatureModule_ProvideMemberReferralCodeShopManagerFactory create(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    return new DynamicFeatureModule_ProvideMemberReferralCodeShopManagerFactory(
        module, trackingHelperProvider);
  }

  /**
   * Proxies {@link DynamicFeatureModule#provideMemberReferralCodeShopManager(TrackingHelper)}.
   */
  public static MemberReferralCodeShopManager provideMemberReferralCodeShopManager(
      DynamicFeatureModule instance, TrackingHelper trackingHelper) {
    // The proxy is static, so code already holding a TrackingHelper can build the manager without
    // going through a Provider; the null check still applies.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMemberReferralCodeShopManager(trackingHelper));
  }
}
