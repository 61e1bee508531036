/*
 * Builds BrandTreatmentFragmentViewModel objects from six providers: ApiManager, TrackingHelper,
 * Gson, CodeManager, AnalyticsManager and the Application. The constructor and create only store
 * the providers. get resolves all six on every call and hands them to newInstance, which passes
 * them to the view model constructor in the same order. The scope annotation names FragmentScope,
 * but nothing here caches the result, so keeping one instance per fragment scope is left to
 * whatever wraps this factory.
 */
package com.torrenor.gratus.page.brand.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;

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
public final class BrandTreatmentFragmentViewModel_Factory implements Factory<BrandTreatmentFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Supplies the Application object rather than an Activity, so the view model receives the
  // application-wide context.
  private final Provider<Application> applicationProvider;

  public BrandTreatmentFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Gson> gsonProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.gsonProvider = gsonProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrandTreatmentFragmentViewModel get() {
    // Calls get on each provider from left to right in argument order, so a provider that fails
    // stops the call before any later provider is asked. Each call of this method returns a new
    // view model.
    return newInstance(apiManagerProvider.get(), trackingHelperProvider.get(), gsonProvider.get(), codeManagerProvider.get(), analyticsManagerProvider.get(), applicationProvider.get());
  }

  // The parameter order must match the constructor because arguments are passed by position; the
  // six different type arguments let the compiler catch a swap.
  public static BrandTreatmentFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<Gson> gsonProvider, Provider<CodeManager> codeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    return new BrandTreatmentFragmentViewModel_Factory(apiManagerProvider, trackingHelperProvider, gsonProvider, codeManagerProvider, analyticsManagerProvider, applicationProvider);
  }

  // Builds the view model directly from already resolved dependencies, without using providers or
  // this factory's stored state.
  public static BrandTreatmentFragmentViewModel newInstance(ApiManager apiManager,
      TrackingHelper trackingHelper, Gson gson, CodeManager codeManager,
      AnalyticsManager analyticsManager, Application application) {
    return new BrandTreatmentFragmentViewModel(apiManager, trackingHelper, gson, codeManager, analyticsManager, application);
  }
}
