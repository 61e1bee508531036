/*
 * Dagger factory that builds an EBookingFragmentViewModel from providers of the booking params,
 * the API manager and the Application. The constructor and create only store the providers;
 * nothing is resolved until get is called, which pulls one value from each provider and hands them
 * to newInstance. No instance is cached here, so each get builds a new view model.
 */
package com.torrenor.gratus.page.ebooking.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;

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
public final class EBookingFragmentViewModel_Factory implements Factory<EBookingFragmentViewModel> {
  private final Provider<EBookingParams> paramsProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  public EBookingFragmentViewModel_Factory(Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    this.paramsProvider = paramsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EBookingFragmentViewModel get() {
    // Each call asks every provider again, so whether the params or API manager are shared between
    // view models is decided by the providers passed in.
    return newInstance(paramsProvider.get(), apiManagerProvider.get(), applicationProvider.get());
  }

  public static EBookingFragmentViewModel_Factory create(Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    return new EBookingFragmentViewModel_Factory(paramsProvider, apiManagerProvider, applicationProvider);
  }

  public static EBookingFragmentViewModel newInstance(EBookingParams params,
      ApiManager apiManager, Application application) {
    return new EBookingFragmentViewModel(params, apiManager, application);
  }
}
