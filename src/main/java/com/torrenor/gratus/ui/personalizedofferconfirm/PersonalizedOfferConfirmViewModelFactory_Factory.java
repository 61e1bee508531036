/*
 * Builds a PersonalizedOfferConfirmViewModelFactory from twelve dependencies: two repositories,
 * currency, cart-guid, error and user helpers, five payment managers and the Application. The
 * constructor and create only store Providers. get() resolves all twelve and passes them, in one
 * fixed order, to newInstance, which calls the constructor. Because get() always reaches new,
 * every call returns a separate factory object.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm;

import android.app.Application;

import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.FpsPaymentManager;
import com.torrenor.gratus.payment.OctopusManager;
import com.torrenor.gratus.payment.WeChatPayManager;
import com.torrenor.gratus.payment.WebPaymentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope name, and nothing in this class caches a built factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizedOfferConfirmViewModelFactory_Factory implements Factory<PersonalizedOfferConfirmViewModelFactory> {
  /**
   * Providers are held unresolved; none of them is read until get() runs.
   */
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  private final Provider<WebPaymentManager> webPaymentManagerProvider;

  private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

  private final Provider<OctopusManager> octopusManagerProvider;

  /**
   * Supplies the Android Application, passed as the last constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * No null checks here; a null provider surfaces as a NullPointerException on the first call to
   * get().
   */
  public PersonalizedOfferConfirmViewModelFactory_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<OctopusManager> octopusManagerProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.webPaymentManagerProvider = webPaymentManagerProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
    this.octopusManagerProvider = octopusManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalizedOfferConfirmViewModelFactory get() {
    // Calls get() on the twelve providers left to right in argument order, so a provider that
    // throws stops construction before the later ones are resolved.
    return newInstance(purchaseRepositoryProvider.get(), memberRepositoryProvider.get(), currencyManagerProvider.get(), shoppingCartGuidManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), aliPayManagerProvider.get(), weChatPayManagerProvider.get(), webPaymentManagerProvider.get(), fpsPaymentManagerProvider.get(), octopusManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Same parameter order as the constructor; all twelve Provider types differ, so a call with two
   * arguments swapped does not compile.
   */
  public static PersonalizedOfferConfirmViewModelFactory_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<OctopusManager> octopusManagerProvider,
      Provider<Application> applicationProvider) {
    return new PersonalizedOfferConfirmViewModelFactory_Factory(purchaseRepositoryProvider, memberRepositoryProvider, currencyManagerProvider, shoppingCartGuidManagerProvider, apiExceptionHelperProvider, userManagerProvider, aliPayManagerProvider, weChatPayManagerProvider, webPaymentManagerProvider, fpsPaymentManagerProvider, octopusManagerProvider, applicationProvider);
  }

  /**
   * Takes values that are already resolved, so a caller such as a test can build the factory
   * without any Providers; the arguments go to the constructor in exactly this order.
   */
  public static PersonalizedOfferConfirmViewModelFactory newInstance(
      PurchaseRepository purchaseRepository, MemberRepository memberRepository,
      CurrencyManager currencyManager, ShoppingCartGuidManager shoppingCartGuidManager,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager, AliPayManager aliPayManager,
      WeChatPayManager weChatPayManager, WebPaymentManager webPaymentManager,
      FpsPaymentManager fpsPaymentManager, OctopusManager octopusManager, Application application) {
    // Passes every argument through unchanged; the PayMeManager that the fragment receives is not
    // among them.
    return new PersonalizedOfferConfirmViewModelFactory(purchaseRepository, memberRepository, currencyManager, shoppingCartGuidManager, apiExceptionHelper, userManager, aliPayManager, weChatPayManager, webPaymentManager, fpsPaymentManager, octopusManager, application);
  }
}
