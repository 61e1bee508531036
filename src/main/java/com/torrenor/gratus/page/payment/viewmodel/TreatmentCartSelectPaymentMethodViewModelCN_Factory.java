/*
 * Supplies TreatmentCartSelectPaymentMethodViewModelCN instances whose only dependency is an
 * ApiManager, fetched from its provider on every get call, so each call yields a new view model.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded under the fragment scope; with no qualifiers, the ApiManager is matched by type.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentCartSelectPaymentMethodViewModelCN_Factory implements Factory<TreatmentCartSelectPaymentMethodViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  public TreatmentCartSelectPaymentMethodViewModelCN_Factory(
      Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TreatmentCartSelectPaymentMethodViewModelCN get() {
    return newInstance(apiManagerProvider.get());
  }

  public static TreatmentCartSelectPaymentMethodViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new TreatmentCartSelectPaymentMethodViewModelCN_Factory(apiManagerProvider);
  }

  /**
   * Direct constructor call that lets the component build the view model without going through a
   * provider.
   */
  public static TreatmentCartSelectPaymentMethodViewModelCN newInstance(ApiManager apiManager) {
    return new TreatmentCartSelectPaymentMethodViewModelCN(apiManager);
  }
}
