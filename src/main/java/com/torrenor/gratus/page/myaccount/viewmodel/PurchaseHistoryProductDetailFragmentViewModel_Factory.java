/*
 * A Dagger factory for PurchaseHistoryProductDetailFragmentViewModel, whose single dependency is
 * an API manager. get reads the stored provider once and passes the value to newInstance, which
 * calls the view model constructor. create wraps a provider in a new factory.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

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
public final class PurchaseHistoryProductDetailFragmentViewModel_Factory implements Factory<PurchaseHistoryProductDetailFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public PurchaseHistoryProductDetailFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PurchaseHistoryProductDetailFragmentViewModel get() {
    // The provider is read on every get call, so the API manager is fetched each time a view model
    // is built rather than once per factory.
    return newInstance(apiManagerProvider.get());
  }

  public static PurchaseHistoryProductDetailFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new PurchaseHistoryProductDetailFragmentViewModel_Factory(apiManagerProvider);
  }

  public static PurchaseHistoryProductDetailFragmentViewModel newInstance(ApiManager apiManager) {
    return new PurchaseHistoryProductDetailFragmentViewModel(apiManager);
  }
}
