/*
 * Creates JtbdLandingFragmentViewModel instances from an ApiManager and a Gson. get() pulls both
 * from their providers on each call and hands them to newInstance(), which is the plain
 * constructor call; create() just wraps the two providers.
 */
package com.torrenor.gratus.page.jtbd.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded here. get() still constructs a fresh view model on every call, so any
 * reuse has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class JtbdLandingFragmentViewModel_Factory implements Factory<JtbdLandingFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Gson> gsonProvider;

  public JtbdLandingFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JtbdLandingFragmentViewModel get() {
    return newInstance(apiManagerProvider.get(), gsonProvider.get());
  }

  public static JtbdLandingFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Gson> gsonProvider) {
    return new JtbdLandingFragmentViewModel_Factory(apiManagerProvider, gsonProvider);
  }

  public static JtbdLandingFragmentViewModel newInstance(ApiManager apiManager, Gson gson) {
    return new JtbdLandingFragmentViewModel(apiManager, gson);
  }
}
