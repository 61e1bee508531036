/*
 * Builds AddAddressViewModel objects from six Provider objects kept as fields. get resolves every
 * Provider once and passes the results to newInstance, which calls the view model's constructor,
 * so each get returns a new view model. create and the constructor only store the Providers.
 * Nothing here caches, so any sharing of the dependencies comes from how the Providers are bound.
 */
package com.torrenor.gratus.ui.addaddress;

import android.app.Application;

import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  /**
   * The Providers are resolved only when get runs, not when this factory is built.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Each Provider is stored in its matching field. create passes them through in this same order.
   */
  public AddAddressViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Providers from left to right, in the order of newInstance's parameters. If any of
   * them throws, no view model is built.
   */
  @Override
  public AddAddressViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), memberRepositoryProvider.get(), purchaseRepositoryProvider.get(), userManagerProvider.get(), subscriptionRepositoryProvider.get(), applicationProvider.get());
  }

  public static AddAddressViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AddAddressViewModel_Factory(apiExceptionHelperProvider, memberRepositoryProvider, purchaseRepositoryProvider, userManagerProvider, subscriptionRepositoryProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold the six dependencies. The arguments go to the
   * constructor as they are, so their order must match the constructor's parameters.
   */
  public static AddAddressViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      MemberRepository memberRepository, PurchaseRepository purchaseRepository,
      UserManager userManager, SubscriptionRepository subscriptionRepository,
      Application application) {
    return new AddAddressViewModel(apiExceptionHelper, memberRepository, purchaseRepository, userManager, subscriptionRepository, application);
  }
}
