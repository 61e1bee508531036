/*
 * Builds SeedLandingViewModel instances from five providers. get() fetches a repository, an
 * ApiManager, an AccessLogManager, a Gson and the Application, then passes them to newInstance,
 * which calls the constructor. Nothing is cached, so each get() asks every provider again and
 * yields a new view model.
 */
package com.torrenor.gratus.ui.seedlanding;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.SeedRepository;
import com.torrenor.gratus.core.AccessLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeedLandingViewModel_Factory implements Factory<SeedLandingViewModel> {
  private final Provider<SeedRepository> repositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SeedLandingViewModel_Factory(Provider<SeedRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeedLandingViewModel get() {
    // Values are fetched in the constructor's parameter order. Unlike the controller factory,
    // there is no null check, so a null from a provider reaches the view model's constructor
    // unchanged.
    return newInstance(repositoryProvider.get(), apiManagerProvider.get(), accessLogManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SeedLandingViewModel_Factory create(Provider<SeedRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SeedLandingViewModel_Factory(repositoryProvider, apiManagerProvider, accessLogManagerProvider, gsonProvider, applicationProvider);
  }

  // Static, so code that already holds the five values can build a view model without creating
  // this factory or any providers.
  public static SeedLandingViewModel newInstance(SeedRepository repository, ApiManager apiManager,
      AccessLogManager accessLogManager, Gson gson, Application application) {
    return new SeedLandingViewModel(repository, apiManager, accessLogManager, gson, application);
  }
}
