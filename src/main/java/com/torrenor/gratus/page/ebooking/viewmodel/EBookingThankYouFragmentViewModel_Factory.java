/*
 * Dagger factory that builds an EBookingThankYouFragmentViewModel from six providers: calendar
 * manager, RxPermissions, booking params, API manager, access log manager and Application. Its
 * argument order starts with the calendar manager rather than the params, and get, create and
 * newInstance all follow that same order, matching the view model constructor. Providers are
 * stored untouched and resolved only on each get, which returns a new view model every time.
 */
package com.torrenor.gratus.page.ebooking.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.CalendarManager;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;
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
public final class EBookingThankYouFragmentViewModel_Factory implements Factory<EBookingThankYouFragmentViewModel> {
  private final Provider<CalendarManager> calendarManagerProvider;

  // RxPermissions arrives through a provider like the rest, so the instance used is set by the
  // graph that supplies it, not by this class.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<EBookingParams> paramsProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Application> applicationProvider;

  public EBookingThankYouFragmentViewModel_Factory(
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    this.calendarManagerProvider = calendarManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.paramsProvider = paramsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EBookingThankYouFragmentViewModel get() {
    // Every call resolves all six providers afresh, in constructor order.
    return newInstance(calendarManagerProvider.get(), rxPermissionsProvider.get(), paramsProvider.get(), apiManagerProvider.get(), accessLogManagerProvider.get(), applicationProvider.get());
  }

  // Only wraps the providers; none is called until get.
  public static EBookingThankYouFragmentViewModel_Factory create(
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    return new EBookingThankYouFragmentViewModel_Factory(calendarManagerProvider, rxPermissionsProvider, paramsProvider, apiManagerProvider, accessLogManagerProvider, applicationProvider);
  }

  // Builds the view model from dependencies already resolved, without any provider.
  public static EBookingThankYouFragmentViewModel newInstance(CalendarManager calendarManager,
      RxPermissions rxPermissions, EBookingParams params, ApiManager apiManager,
      AccessLogManager accessLogManager, Application application) {
    return new EBookingThankYouFragmentViewModel(calendarManager, rxPermissions, params, apiManager, accessLogManager, application);
  }
}
