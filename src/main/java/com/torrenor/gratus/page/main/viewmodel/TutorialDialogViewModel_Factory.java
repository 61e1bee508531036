/*
 * Builds TutorialDialogViewModel objects for Dagger from two providers. get() asks for the
 * ApiManager first and then the ApiExceptionHelperV2, and passes both to newInstance(), which
 * calls the view model constructor. Nothing is cached, so each get() returns a new view model.
 */
package com.torrenor.gratus.page.main.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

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
public final class TutorialDialogViewModel_Factory implements Factory<TutorialDialogViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  public TutorialDialogViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
  }

  @Override
  public TutorialDialogViewModel get() {
    // Both providers are resolved on every call, never ahead of time in the constructor.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperV2Provider.get());
  }

  public static TutorialDialogViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider) {
    return new TutorialDialogViewModel_Factory(apiManagerProvider, apiExceptionHelperV2Provider);
  }

  // Direct construction path that skips the providers; the arguments keep the constructor's order.
  public static TutorialDialogViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelperV2) {
    return new TutorialDialogViewModel(apiManager, apiExceptionHelperV2);
  }
}
