/*
 * Dagger factory that builds PurchaseHistorySubscriptionFragmentViewModel from one ApiManager
 * provider. get() fetches an ApiManager and passes it through newInstance to the injected
 * constructor.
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
public final class PurchaseHistorySubscriptionFragmentViewModel_Factory implements Factory<PurchaseHistorySubscriptionFragmentViewModel> {
  // Asked for a value on each get() call, not once at construction time.
  private final Provider<ApiManager> apiManagerProvider;

  public PurchaseHistorySubscriptionFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PurchaseHistorySubscriptionFragmentViewModel get() {
    // Returns a new view model on every call; this factory keeps no instance of its own.
    return newInstance(apiManagerProvider.get());
  }

  // Static entry point that wraps the provider in a new factory.
  public static PurchaseHistorySubscriptionFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new PurchaseHistorySubscriptionFragmentViewModel_Factory(apiManagerProvider);
  }

  // Calls the constructor directly, without any providers, so a caller with an ApiManager already
  // in hand can use it.
  public static PurchaseHistorySubscriptionFragmentViewModel newInstance(ApiManager apiManager) {
    return new PurchaseHistorySubscriptionFragmentViewModel(apiManager);
  }
}
