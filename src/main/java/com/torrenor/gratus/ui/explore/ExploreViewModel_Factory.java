/*
 * Builds ExploreViewModel instances from thirteen dependencies. The constructor and create() only
 * store Provider handles, and each get() resolves every provider and passes the results to
 * newInstance, which calls the ExploreViewModel constructor. No dependency is looked up until
 * get() runs, so building the factory does no work on repositories or managers. The empty
 * @ScopeMetadata means the factory keeps no instance: every get() returns a new ExploreViewModel,
 * and any sharing of repositories and managers comes only from how their own providers are bound.
 */
package com.torrenor.gratus.ui.explore;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.FlashOfferRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.SeedRepository;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FlashOfferCountDownManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  // The fields hold the providers rather than resolved values, so each dependency is fetched again
  // on every get(). Their order mirrors the constructor parameters and the argument order of
  // ExploreViewModel.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SeedRepository> seedRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FlashOfferCountDownManager> flashOfferCountDownManagerProvider;

  private final Provider<FlashOfferRepository> flashOfferRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<Application> applicationProvider;

  // The providers are stored as given, without null checks. A null provider fails only later, with
  // a NullPointerException on the first get().
  public ExploreViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FlashOfferCountDownManager> flashOfferCountDownManagerProvider,
      Provider<FlashOfferRepository> flashOfferRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<Application> applicationProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.seedRepositoryProvider = seedRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.flashOfferCountDownManagerProvider = flashOfferCountDownManagerProvider;
    this.flashOfferRepositoryProvider = flashOfferRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Providers are resolved left to right in argument order. If one throws, the providers after
    // it are not called and no view model is built. All thirteen types are distinct, so a
    // misordered argument here fails to compile.
    return newInstance(subscriptionRepositoryProvider.get(), seedRepositoryProvider.get(), commonRepositoryProvider.get(), commonV4RepositoryProvider.get(), treatmentRepositoryProvider.get(), apiManagerProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), flashOfferCountDownManagerProvider.get(), flashOfferRepositoryProvider.get(), homeRepositoryProvider.get(), apiExceptionHelperV2Provider.get(), applicationProvider.get());
  }

  // Static entry point that does nothing beyond calling the constructor, so the two are
  // interchangeable.
  public static ExploreViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FlashOfferCountDownManager> flashOfferCountDownManagerProvider,
      Provider<FlashOfferRepository> flashOfferRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<Application> applicationProvider) {
    return new ExploreViewModel_Factory(subscriptionRepositoryProvider, seedRepositoryProvider, commonRepositoryProvider, commonV4RepositoryProvider, treatmentRepositoryProvider, apiManagerProvider, currencyManagerProvider, userManagerProvider, flashOfferCountDownManagerProvider, flashOfferRepositoryProvider, homeRepositoryProvider, apiExceptionHelperV2Provider, applicationProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model without providers.
  // The value passed as apiExceptionHelper is the one that get() takes from
  // apiExceptionHelperV2Provider.
  public static ExploreViewModel newInstance(SubscriptionRepository subscriptionRepository,
      SeedRepository seedRepository, CommonRepository commonRepository,
      CommonV4Repository commonV4Repository, TreatmentRepository treatmentRepository,
      ApiManager apiManager, CurrencyManager currencyManager, UserManager userManager,
      FlashOfferCountDownManager flashOfferCountDownManager,
      FlashOfferRepository flashOfferRepository, HomeRepository homeRepository,
      ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    // The arguments go to the ExploreViewModel constructor in the same order. Adding or reordering
    // a parameter there needs the matching change in this signature, in get(), in create(), in the
    // constructor and in the fields.
    return new ExploreViewModel(subscriptionRepository, seedRepository, commonRepository, commonV4Repository, treatmentRepository, apiManager, currencyManager, userManager, flashOfferCountDownManager, flashOfferRepository, homeRepository, apiExceptionHelper, application);
  }
}
