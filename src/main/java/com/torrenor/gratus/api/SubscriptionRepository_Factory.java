/*
 * Builds SubscriptionRepository objects for Dagger by pulling one subscription service and four
 * referral managers from their providers and passing them to the repository constructor. The
 * constructor stores the five providers, and create() is the static way to build the factory from
 * them. get() resolves every provider and hands the results to newInstance(), which is the single
 * place that calls the repository constructor. Nothing is cached here, so every get() yields a new
 * repository; the singleton scope recorded on the class has to be applied by whatever holds this
 * factory.
 */
package com.torrenor.gratus.api;

import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  // Held rather than resolved, so that each dependency is fetched only when get() runs, not when
  // the factory is built.
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  public SubscriptionRepository_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; a
    // provider that throws stops the build before the repository constructor is reached.
    return newInstance(subscriptionServiceProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider) {
    return new SubscriptionRepository_Factory(subscriptionServiceProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider);
  }

  // Can also be called directly with ready-made instances, without going through any provider.
  public static SubscriptionRepository newInstance(SubscriptionService subscriptionService,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    // Parameter order must match the repository constructor; the five types differ, so swapping
    // two arguments fails to compile rather than wiring the wrong dependency.
    return new SubscriptionRepository(subscriptionService, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager);
  }
}
