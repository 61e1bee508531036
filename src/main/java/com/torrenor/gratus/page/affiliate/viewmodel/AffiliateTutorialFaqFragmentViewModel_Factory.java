/*
 * Dagger factory that creates AffiliateTutorialFaqFragmentViewModel from a provider of the API
 * manager.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The sub-fragment scope is recorded here as metadata only; get itself returns a new instance on
 * every call.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AffiliateTutorialFaqFragmentViewModel_Factory implements Factory<AffiliateTutorialFaqFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public AffiliateTutorialFaqFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  // Reads the API manager from its provider on each call before building the view model.
  @Override
  public AffiliateTutorialFaqFragmentViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  public static AffiliateTutorialFaqFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new AffiliateTutorialFaqFragmentViewModel_Factory(apiManagerProvider);
  }

  public static AffiliateTutorialFaqFragmentViewModel newInstance(ApiManager apiManager) {
    return new AffiliateTutorialFaqFragmentViewModel(apiManager);
  }
}
