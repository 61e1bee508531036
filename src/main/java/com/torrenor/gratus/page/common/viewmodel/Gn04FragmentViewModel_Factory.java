/*
 * Supplies Gn04FragmentViewModel instances by holding one provider per constructor dependency and
 * resolving those providers only when get() is called. create wraps the constructor. get() pulls a
 * Gson, an ApiManager and an ApiExceptionHelperV2 from the providers, and newInstance does the
 * construction, so the view model can also be built directly from ready objects.
 */
package com.torrenor.gratus.page.common.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is only recorded as metadata; nothing in this class keeps the view model, so
 * every get() builds a new one.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Gn04FragmentViewModel_Factory implements Factory<Gn04FragmentViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

  public Gn04FragmentViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    this.gsonProvider = gsonProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
  }

  @Override
  public Gn04FragmentViewModel get() {
    // The providers are queried in parameter order on each call rather than when the factory is
    // built, so a null provider surfaces here as a NullPointerException.
    return newInstance(gsonProvider.get(), apiManagerProvider.get(), exceptionHelperProvider.get());
  }

  public static Gn04FragmentViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    return new Gn04FragmentViewModel_Factory(gsonProvider, apiManagerProvider, exceptionHelperProvider);
  }

  public static Gn04FragmentViewModel newInstance(Gson gson, ApiManager apiManager,
      ApiExceptionHelperV2 exceptionHelper) {
    return new Gn04FragmentViewModel(gson, apiManager, exceptionHelper);
  }
}
