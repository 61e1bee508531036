/*
 * Builds InbodyWebFragmentViewModel instances from eight Providers that are captured at
 * construction and resolved only when get() runs. get() pulls one value from each provider in
 * constructor-argument order and passes them to newInstance, which calls the view model's
 * constructor directly. newInstance can also be called on its own when all eight objects are
 * already at hand. Apart from the provider references, the factory keeps no state.
 */
package com.torrenor.gratus.page.report.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.InBodyRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CodeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names FragmentScope, but get() never caches. Every call builds a new view
 * model, so any reuse within a fragment scope does not happen in this class.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InbodyWebFragmentViewModel_Factory implements Factory<InbodyWebFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  // Stores the eight providers without calling them. A null provider is only detected when get()
  // dereferences it.
  public InbodyWebFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider, Provider<Gson> gsonProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.gsonProvider = gsonProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Each call resolves all eight providers again. For example, two calls mean two
  // gsonProvider.get() calls and two distinct InbodyWebFragmentViewModel objects.
  @Override
  public InbodyWebFragmentViewModel get() {
    return newInstance(apiManagerProvider.get(), commonRepositoryProvider.get(), inBodyRepositoryProvider.get(), apiExceptionHelperV2Provider.get(), gsonProvider.get(), codeManagerProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  // Static counterpart of the constructor, taking the same eight providers in the same order.
  public static InbodyWebFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider, Provider<Gson> gsonProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new InbodyWebFragmentViewModel_Factory(apiManagerProvider, commonRepositoryProvider, inBodyRepositoryProvider, apiExceptionHelperV2Provider, gsonProvider, codeManagerProvider, purchaseRepositoryProvider, applicationProvider);
  }

  // Passes the eight objects straight to the view model constructor in the same order, with the
  // Application last. It does no null checks of its own.
  public static InbodyWebFragmentViewModel newInstance(ApiManager apiManager,
      CommonRepository commonRepository, InBodyRepository inBodyRepository,
      ApiExceptionHelperV2 apiExceptionHelperV2, Gson gson, CodeManager codeManager,
      PurchaseRepository purchaseRepository, Application application) {
    return new InbodyWebFragmentViewModel(apiManager, commonRepository, inBodyRepository, apiExceptionHelperV2, gson, codeManager, purchaseRepository, application);
  }
}
