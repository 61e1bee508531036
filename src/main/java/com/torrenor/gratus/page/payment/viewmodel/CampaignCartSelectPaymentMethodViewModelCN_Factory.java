/*
 * Builds CampaignCartSelectPaymentMethodViewModelCN, whose only dependency is an ApiManager. get()
 * resolves the single provider and hands the result to newInstance, which calls the constructor,
 * so each get() returns a new view model.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignCartSelectPaymentMethodViewModelCN_Factory implements Factory<CampaignCartSelectPaymentMethodViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  public CampaignCartSelectPaymentMethodViewModelCN_Factory(
      Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public CampaignCartSelectPaymentMethodViewModelCN get() {
    // The provider is consulted on every call. The ApiManager received is whatever that binding
    // supplies, which may or may not be shared between view models.
    return newInstance(apiManagerProvider.get());
  }

  public static CampaignCartSelectPaymentMethodViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new CampaignCartSelectPaymentMethodViewModelCN_Factory(apiManagerProvider);
  }

  // This is the static entry for building the view model from an ApiManager already in hand.
  public static CampaignCartSelectPaymentMethodViewModelCN newInstance(ApiManager apiManager) {
    return new CampaignCartSelectPaymentMethodViewModelCN(apiManager);
  }
}
