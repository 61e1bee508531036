/*
 * Creates TreatmentListFragmentViewModelCN instances from an ApiManager provider and a Gson
 * provider kept in final fields. get resolves both providers and forwards the results to
 * newInstance. This constructor takes apiManager first and gson second, the reverse of the order
 * used by TreatmentListFragmentViewModel_Factory.
 */
package com.torrenor.gratus.page.treatment.viewmodel;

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
public final class TreatmentListFragmentViewModelCN_Factory implements Factory<TreatmentListFragmentViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TreatmentListFragmentViewModelCN_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TreatmentListFragmentViewModelCN get() {
    // Each call runs the constructor anew, so repeated get calls yield distinct view models even
    // when the providers return the same ApiManager and Gson.
    return newInstance(apiManagerProvider.get(), gsonProvider.get());
  }

  public static TreatmentListFragmentViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Gson> gsonProvider) {
    return new TreatmentListFragmentViewModelCN_Factory(apiManagerProvider, gsonProvider);
  }

  public static TreatmentListFragmentViewModelCN newInstance(ApiManager apiManager, Gson gson) {
    return new TreatmentListFragmentViewModelCN(apiManager, gson);
  }
}
