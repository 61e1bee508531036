/*
 * Builds AffiliateTutorialMechanismFragmentViewModel objects for Dagger from two providers, one
 * for ApiManager and one for Application. The constructor or create only store the providers. get
 * resolves both at call time and passes them to newInstance, which calls the view model's
 * constructor. No instance is kept, so each get returns a new view model.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.app.Application;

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
public final class AffiliateTutorialMechanismFragmentViewModel_Factory implements Factory<AffiliateTutorialMechanismFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  public AffiliateTutorialMechanismFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AffiliateTutorialMechanismFragmentViewModel get() {
    // Java evaluates arguments left to right, so the ApiManager provider is asked before the
    // Application provider, once each per call.
    return newInstance(apiManagerProvider.get(), applicationProvider.get());
  }

  public static AffiliateTutorialMechanismFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    return new AffiliateTutorialMechanismFragmentViewModel_Factory(apiManagerProvider, applicationProvider);
  }

  public static AffiliateTutorialMechanismFragmentViewModel newInstance(ApiManager apiManager,
      Application application) {
    return new AffiliateTutorialMechanismFragmentViewModel(apiManager, application);
  }
}
