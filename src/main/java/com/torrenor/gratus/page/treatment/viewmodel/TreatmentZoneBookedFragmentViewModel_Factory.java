/*
 * Supplies TreatmentZoneBookedFragmentViewModel instances, each built from an ApiManager, an
 * ApiExceptionHelperV2 and the Android Application object. All three come from providers stored at
 * construction and resolved on every get call, so the view model receives whatever the providers
 * return at that moment. newInstance holds the plain constructor call and is the one place in this
 * class where the argument order is fixed.
 */
package com.torrenor.gratus.page.treatment.viewmodel;

import android.app.Application;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentZoneBookedFragmentViewModel_Factory implements Factory<TreatmentZoneBookedFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  public TreatmentZoneBookedFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TreatmentZoneBookedFragmentViewModel get() {
    // Arguments resolve left to right, apiManager, then apiExceptionHelper, then application,
    // matching the parameter order of newInstance; because the three types differ, a swapped order
    // would not compile.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static TreatmentZoneBookedFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new TreatmentZoneBookedFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, applicationProvider);
  }

  public static TreatmentZoneBookedFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    return new TreatmentZoneBookedFragmentViewModel(apiManager, apiExceptionHelper, application);
  }
}
