/*
 * Builds DeliveryMethodsViewModel instances from ten dependencies. The constructor or create
 * stores ten Providers. get() resolves all of them and passes the values to newInstance, which
 * calls the view model constructor in that same argument order. Unlike the controller factory, it
 * carries no scope and no null check. Every get() returns a new view model and may also receive
 * new dependency instances, depending on each provider's binding.
 */
package com.torrenor.gratus.ui.deliverymethods;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeliveryMethodsViewModel_Factory implements Factory<DeliveryMethodsViewModel> {
  /**
   * Like the other provider fields, this is held unresolved until get() asks for a view model.
   */
  private final Provider<PurchaseRepository> purchaseRepository;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<UserManager> userManager;

  private final Provider<CurrencyManager> currencyManager;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelper;

  private final Provider<AccessLogManager> accessLogManager;

  private final Provider<SubscriptionRepository> subscriptionRepository;

  private final Provider<LocaleManager> localeManager;

  /**
   * The Android Application comes last in every argument list here. Reordering one list without
   * the others would hand it to the wrong parameter only if the types also matched, which they do
   * not here.
   */
  private final Provider<Application> application;

  /**
   * Stores the ten providers without calling any of them, so creating the factory resolves no
   * dependency.
   */
  public DeliveryMethodsViewModel_Factory(Provider<PurchaseRepository> purchaseRepository,
      Provider<CommonRepository> commonRepository, Provider<UserManager> userManager,
      Provider<CurrencyManager> currencyManager, Provider<AnalyticsManager> analyticsManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<AccessLogManager> accessLogManager,
      Provider<SubscriptionRepository> subscriptionRepository, Provider<LocaleManager> localeManager,
      Provider<Application> application) {
    this.purchaseRepository = purchaseRepository;
    this.commonRepository = commonRepository;
    this.userManager = userManager;
    this.currencyManager = currencyManager;
    this.analyticsManager = analyticsManager;
    this.apiExceptionHelper = apiExceptionHelper;
    this.accessLogManager = accessLogManager;
    this.subscriptionRepository = subscriptionRepository;
    this.localeManager = localeManager;
    this.application = application;
  }

  /**
   * Makes ten get() calls per view model, left to right in the argument list. A provider that
   * throws stops construction before newInstance runs, and no view model is returned.
   */
  @Override
  public DeliveryMethodsViewModel get() {
    return newInstance(purchaseRepository.get(), commonRepository.get(), userManager.get(), currencyManager.get(), analyticsManager.get(), apiExceptionHelper.get(), accessLogManager.get(), subscriptionRepository.get(), localeManager.get(), application.get());
  }

  /**
   * Static twin of the constructor, with the same parameter order.
   */
  public static DeliveryMethodsViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepository, Provider<CommonRepository> commonRepository,
      Provider<UserManager> userManager, Provider<CurrencyManager> currencyManager,
      Provider<AnalyticsManager> analyticsManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<AccessLogManager> accessLogManager,
      Provider<SubscriptionRepository> subscriptionRepository, Provider<LocaleManager> localeManager,
      Provider<Application> application) {
    return new DeliveryMethodsViewModel_Factory(purchaseRepository, commonRepository, userManager, currencyManager, analyticsManager, apiExceptionHelper, accessLogManager, subscriptionRepository, localeManager, application);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the providers. Every
   * argument, null included, is passed to the constructor unchecked.
   */
  public static DeliveryMethodsViewModel newInstance(PurchaseRepository purchaseRepository,
      CommonRepository commonRepository, UserManager userManager, CurrencyManager currencyManager,
      AnalyticsManager analyticsManager, ApiExceptionHelperV2 apiExceptionHelper,
      AccessLogManager accessLogManager, SubscriptionRepository subscriptionRepository,
      LocaleManager localeManager, Application application) {
    return new DeliveryMethodsViewModel(purchaseRepository, commonRepository, userManager, currencyManager, analyticsManager, apiExceptionHelper, accessLogManager, subscriptionRepository, localeManager, application);
  }
}
