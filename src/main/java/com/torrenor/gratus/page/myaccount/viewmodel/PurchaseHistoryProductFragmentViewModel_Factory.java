/*
 * Dagger factory that builds PurchaseHistoryProductFragmentViewModel from one ApiManager provider.
 * get() asks the provider for an ApiManager and hands it to the injected constructor through
 * newInstance.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseHistoryProductFragmentViewModel_Factory implements Factory<PurchaseHistoryProductFragmentViewModel> {
  // Asked for a value on each get() call, not once at construction time.
  private final Provider<ApiManager> apiManagerProvider;

  public PurchaseHistoryProductFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PurchaseHistoryProductFragmentViewModel get() {
    // Creates a new view model every time it is called; this factory keeps no instance of its own.
    return newInstance(apiManagerProvider.get());
  }

  // Static entry point that wraps the provider in a new factory.
  public static PurchaseHistoryProductFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new PurchaseHistoryProductFragmentViewModel_Factory(apiManagerProvider);
  }

  // Calls the constructor directly, without any providers, so a caller with an ApiManager already
  // in hand can use it.
  public static PurchaseHistoryProductFragmentViewModel newInstance(ApiManager apiManager) {
    return new PurchaseHistoryProductFragmentViewModel(apiManager);
  }
}
