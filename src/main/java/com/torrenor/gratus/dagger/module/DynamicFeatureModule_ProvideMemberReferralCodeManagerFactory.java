/*
 * Builds a MemberReferralCodeManager from a TrackingHelper supplied by the injected provider,
 * using the module's provideMemberReferralCodeManager. get() resolves the helper on every call and
 * passes it, with the held module, to the static proxy, which throws a NullPointerException if the
 * module returns null. The factory stores only the module and the unresolved provider, so creating
 * it does no tracking work.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.MemberReferralCodeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideMemberReferralCodeManagerFactory
    implements Factory<MemberReferralCodeManager> {
  private final DynamicFeatureModule module;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public DynamicFeatureModule_ProvideMemberReferralCodeManagerFactory(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public MemberReferralCodeManager get() {
    // The helper is obtained before the module is called, so an exception from the provider
    // reaches the caller of get() without the module running.
    return provideMemberReferralCodeManager(module, trackingHelperProvider.get());
  }

  public static DynamicFeatureModule_ProvideMemberReferralCodeManagerFactory create(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    return new DynamicFeatureModule_ProvideMemberReferralCodeManagerFactory(
        module, trackingHelperProvider);
  }

  /** Proxies {@link DynamicFeatureModule#provideMemberReferralCodeManager(TrackingHelper)}. */
  public static MemberReferralCodeManager provideMemberReferralCodeManager(
      DynamicFeatureModule instance, TrackingHelper trackingHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMemberReferralCodeManager(trackingHelper));
  }
}
