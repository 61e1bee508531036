/*
 * Dagger-generated factory that builds WishListViewModel from three providers: ApiManager,
 * ApiExceptionHelperV2 and PurchaseRepository. Its scope metadata names javax.inject.Singleton, so
 * the component that wraps this factory keeps one instance; the factory itself does not cache.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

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
public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public WishListViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public WishListViewModel get() {
    // Each call takes one dependency from each provider and constructs a new view model. The
    // argument order must match the WishListViewModel constructor.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), purchaseRepositoryProvider.get());
  }

  // Wraps the three providers without reading them, so no dependency is created until get() runs.
  public static WishListViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new WishListViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, purchaseRepositoryProvider);
  }

  // Passes the three dependencies straight to the WishListViewModel constructor, in the same
  // order.
  public static WishListViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, PurchaseRepository purchaseRepository) {
    return new WishListViewModel(apiManager, apiExceptionHelper, purchaseRepository);
  }
}
