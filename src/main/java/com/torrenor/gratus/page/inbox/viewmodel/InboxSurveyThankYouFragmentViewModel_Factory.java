/*
 * Creates an InboxSurveyThankYouFragmentViewModel from an ApiManager and an ApiExceptionHelperV2.
 * The two providers are stored at construction and resolved only when get() runs, first the
 * ApiManager and then the exception helper. Both values go to newInstance, which calls the view
 * model constructor. Each get() makes a new view model.
 */
package com.torrenor.gratus.page.inbox.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InboxSurveyThankYouFragmentViewModel_Factory implements Factory<InboxSurveyThankYouFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

  public InboxSurveyThankYouFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
  }

  @Override
  public InboxSurveyThankYouFragmentViewModel get() {
    // Arguments are evaluated left to right, so if the ApiManager provider throws, the exception
    // helper provider is never asked.
    return newInstance(apiManagerProvider.get(), exceptionHelperProvider.get());
  }

  public static InboxSurveyThankYouFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    return new InboxSurveyThankYouFragmentViewModel_Factory(apiManagerProvider, exceptionHelperProvider);
  }

  public static InboxSurveyThankYouFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 exceptionHelper) {
    // The two parameter types differ, so swapping them here or in create is caught by the
    // compiler.
    return new InboxSurveyThankYouFragmentViewModel(apiManager, exceptionHelper);
  }
}
