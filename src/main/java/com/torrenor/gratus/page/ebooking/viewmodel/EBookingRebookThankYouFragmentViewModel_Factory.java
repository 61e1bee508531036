/*
 * Dagger factory that builds an EBookingRebookThankYouFragmentViewModel from six providers: API
 * manager, calendar manager, RxPermissions, access log manager, treatment repository and
 * Application. It takes no booking params provider, so this view model does not receive
 * EBookingParams through injection. The providers are stored untouched by the constructor and
 * create, then resolved together on each get and passed to newInstance in constructor order; no
 * result is cached.
 */
package com.torrenor.gratus.page.ebooking.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.CalendarManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
public final class EBookingRebookThankYouFragmentViewModel_Factory implements Factory<EBookingRebookThankYouFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  // RxPermissions is resolved through a provider like the rest, so the instance used is fixed by
  // the graph that supplies this provider, not by this class.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public EBookingRebookThankYouFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider, Provider<CalendarManager> calendarManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EBookingRebookThankYouFragmentViewModel get() {
    // Every get resolves all six providers anew, in the order the constructor lists its
    // parameters.
    return newInstance(apiManagerProvider.get(), calendarManagerProvider.get(), rxPermissionsProvider.get(), accessLogManagerProvider.get(), treatmentRepositoryProvider.get(), applicationProvider.get());
  }

  // Static helper that only wraps the providers; no provider is called until get.
  public static EBookingRebookThankYouFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<CalendarManager> calendarManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EBookingRebookThankYouFragmentViewModel_Factory(apiManagerProvider, calendarManagerProvider, rxPermissionsProvider, accessLogManagerProvider, treatmentRepositoryProvider, applicationProvider);
  }

  // Builds the view model directly from resolved dependencies without going through providers.
  public static EBookingRebookThankYouFragmentViewModel newInstance(ApiManager apiManager,
      CalendarManager calendarManager, RxPermissions rxPermissions,
      AccessLogManager accessLogManager, TreatmentRepository treatmentRepository,
      Application application) {
    return new EBookingRebookThankYouFragmentViewModel(apiManager, calendarManager, rxPermissions, accessLogManager, treatmentRepository, application);
  }
}
