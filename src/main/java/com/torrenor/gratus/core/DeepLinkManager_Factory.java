/*
 * Builds DeepLinkManager objects from seventeen dependencies, each reached through its own
 * Provider. A caller gets the factory from create or the constructor, passing all seventeen
 * providers, and then calls get. get asks every provider for a value and hands the results to
 * newInstance, which calls the DeepLinkManager constructor. The factory holds no state beyond
 * these final provider references, which are set once. The Singleton scope appears only in the
 * annotation: get builds a new DeepLinkManager on every call, so keeping one shared instance is up
 * to whoever holds this factory.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  /**
   * Providers are stored, not resolved, so building the factory creates no dependency; each value
   * is first requested inside get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<IndicatorCatIdManager> indicatorCatIdManagerProvider;

  private final Provider<ConsultationQueryStringManager> consultationQueryStringManagerProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider;

  private final Provider<CampaignIdManager> campaignIdManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IsWhitinManager> isWhitinManagerProvider;

  /**
   * Parameter order mirrors newInstance and the DeepLinkManager constructor, so a change to that
   * constructor's parameters means changing this constructor, create, get and newInstance
   * together. Providers are not checked for null here; a null one only fails when get calls it.
   */
  public DeepLinkManager_Factory(Provider<Application> applicationProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<IndicatorCatIdManager> indicatorCatIdManagerProvider,
      Provider<ConsultationQueryStringManager> consultationQueryStringManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider, Provider<Gson> gsonProvider,
      Provider<IsWhitinManager> isWhitinManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.indicatorCatIdManagerProvider = indicatorCatIdManagerProvider;
    this.consultationQueryStringManagerProvider = consultationQueryStringManagerProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.shoppingCartParameterManagerProvider = shoppingCartParameterManagerProvider;
    this.campaignIdManagerProvider = campaignIdManagerProvider;
    this.gsonProvider = gsonProvider;
    this.isWhitinManagerProvider = isWhitinManagerProvider;
  }

  @Override
  public DeepLinkManager get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from applicationProvider to isWhitinManagerProvider. If one throws, the providers after it
    // are never asked and no DeepLinkManager is built. Each successful call makes seventeen
    // provider lookups and one constructor call, returning a new object every time.
    return newInstance(applicationProvider.get(), regionManagerProvider.get(), sharedPreferencesManagerProvider.get(), userManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get(), indicatorCatIdManagerProvider.get(), consultationQueryStringManagerProvider.get(), shoppingCartGuidManagerProvider.get(), shoppingCartParameterManagerProvider.get(), campaignIdManagerProvider.get(), gsonProvider.get(), isWhitinManagerProvider.get());
  }

  /**
   * Only wraps the constructor. Unlike the no-argument factories in this package, it cannot hand
   * out one shared factory, because each factory carries its own set of providers.
   */
  public static DeepLinkManager_Factory create(Provider<Application> applicationProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<IndicatorCatIdManager> indicatorCatIdManagerProvider,
      Provider<ConsultationQueryStringManager> consultationQueryStringManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider, Provider<Gson> gsonProvider,
      Provider<IsWhitinManager> isWhitinManagerProvider) {
    return new DeepLinkManager_Factory(applicationProvider, regionManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, indicatorCatIdManagerProvider, consultationQueryStringManagerProvider, shoppingCartGuidManagerProvider, shoppingCartParameterManagerProvider, campaignIdManagerProvider, gsonProvider, isWhitinManagerProvider);
  }

  /**
   * Builds a DeepLinkManager from already resolved values, skipping the providers. get delegates
   * here, so this is the one place in the class where the constructor is called and its argument
   * order is fixed.
   */
  public static DeepLinkManager newInstance(Application application, RegionManager regionManager,
      SharedPreferencesManager sharedPreferencesManager, UserManager userManager,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager, IndicatorCatIdManager indicatorCatIdManager,
      ConsultationQueryStringManager consultationQueryStringManager,
      ShoppingCartGuidManager shoppingCartGuidManager,
      ShoppingCartParameterManager shoppingCartParameterManager,
      CampaignIdManager campaignIdManager, Gson gson, IsWhitinManager isWhitinManager) {
    return new DeepLinkManager(application, regionManager, sharedPreferencesManager, userManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager, indicatorCatIdManager, consultationQueryStringManager, shoppingCartGuidManager, shoppingCartParameterManager, campaignIdManager, gson, isWhitinManager);
  }
}
