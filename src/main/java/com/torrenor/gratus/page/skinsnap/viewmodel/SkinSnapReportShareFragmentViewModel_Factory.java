/*
 * Builds SkinSnapReportShareFragmentViewModel objects from two providers, one for ApiManager and
 * one for Gson. get() resolves both and hands them to newInstance in constructor order. The
 * ScopeMetadata names FragmentScope, so any one-per-scope caching is done by the enclosing
 * component that wraps this factory; get() itself always creates a new view model.
 */
package com.torrenor.gratus.page.skinsnap.viewmodel;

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
public final class SkinSnapReportShareFragmentViewModel_Factory implements Factory<SkinSnapReportShareFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SkinSnapReportShareFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SkinSnapReportShareFragmentViewModel get() {
    // Providers are asked in argument order, ApiManager first and then Gson, and each call gets
    // fresh values from both.
    return newInstance(apiManagerProvider.get(), gsonProvider.get());
  }

  public static SkinSnapReportShareFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Gson> gsonProvider) {
    return new SkinSnapReportShareFragmentViewModel_Factory(apiManagerProvider, gsonProvider);
  }

  public static SkinSnapReportShareFragmentViewModel newInstance(ApiManager apiManager, Gson gson) {
    return new SkinSnapReportShareFragmentViewModel(apiManager, gson);
  }
}
