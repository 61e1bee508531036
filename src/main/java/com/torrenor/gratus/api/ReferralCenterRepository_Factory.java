/*
 * Supplies ReferralCenterRepository objects: a ReferralCenterService provider is stored once and
 * resolved on each get, and the resulting service is handed through newInstance to the repository
 * constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReferralCenterRepository_Factory implements Factory<ReferralCenterRepository> {
  private final Provider<ReferralCenterService> referralCenterServiceProvider;

  public ReferralCenterRepository_Factory(
      Provider<ReferralCenterService> referralCenterServiceProvider) {
    this.referralCenterServiceProvider = referralCenterServiceProvider;
  }

  @Override
  public ReferralCenterRepository get() {
    // No caching happens here; each call asks the provider again and returns a different
    // repository object, so any Singleton guarantee must come from the component.
    return newInstance(referralCenterServiceProvider.get());
  }

  public static ReferralCenterRepository_Factory create(
      Provider<ReferralCenterService> referralCenterServiceProvider) {
    return new ReferralCenterRepository_Factory(referralCenterServiceProvider);
  }

  public static ReferralCenterRepository newInstance(
      ReferralCenterService referralCenterService) {
    return new ReferralCenterRepository(referralCenterService);
  }
}
