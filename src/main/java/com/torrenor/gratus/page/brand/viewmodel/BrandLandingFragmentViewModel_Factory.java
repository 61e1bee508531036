/*
 * Builds BrandLandingFragmentViewModel objects from an ApiManager provider and a Gson provider.
 * get asks both providers for a value on every call and passes them to newInstance, which calls
 * the view model constructor. The FragmentScope named in the scope annotation is not enforced
 * here, because get itself builds a new object each time.
 */
package com.torrenor.gratus.page.brand.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandLandingFragmentViewModel_Factory implements Factory<BrandLandingFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BrandLandingFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BrandLandingFragmentViewModel get() {
    // Evaluates the ApiManager provider first, then Gson, matching the constructor's parameter
    // order.
    return newInstance(apiManagerProvider.get(), gsonProvider.get());
  }

  public static BrandLandingFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Gson> gsonProvider) {
    return new BrandLandingFragmentViewModel_Factory(apiManagerProvider, gsonProvider);
  }

  // Lets callers that already hold both dependencies build a view model without any providers.
  public static BrandLandingFragmentViewModel newInstance(ApiManager apiManager, Gson gson) {
    return new BrandLandingFragmentViewModel(apiManager, gson);
  }
}
