/*
 * Dagger factory that builds PurchaseHistoryTreatmentDetailFragmentViewModel from one ApiManager
 * provider. get() pulls a value from the provider and passes it to newInstance, which calls the
 * constructor.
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
public final class PurchaseHistoryTreatmentDetailFragmentViewModel_Factory implements Factory<PurchaseHistoryTreatmentDetailFragmentViewModel> {
  // Asked for a value on each get() call, not once at construction time.
  private final Provider<ApiManager> apiManagerProvider;

  public PurchaseHistoryTreatmentDetailFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PurchaseHistoryTreatmentDetailFragmentViewModel get() {
    // Returns a new view model on every call; this factory keeps no instance of its own.
    return newInstance(apiManagerProvider.get());
  }

  // Static entry point that wraps the provider in a new factory.
  public static PurchaseHistoryTreatmentDetailFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new PurchaseHistoryTreatmentDetailFragmentViewModel_Factory(apiManagerProvider);
  }

  // Calls the constructor directly, without any providers. The scope metadata above names
  // FragmentScope.
  public static PurchaseHistoryTreatmentDetailFragmentViewModel newInstance(
      ApiManager apiManager) {
    return new PurchaseHistoryTreatmentDetailFragmentViewModel(apiManager);
  }
}
