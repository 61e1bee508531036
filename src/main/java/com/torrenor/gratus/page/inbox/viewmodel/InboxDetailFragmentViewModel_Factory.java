/*
 * Assembles an InboxDetailFragmentViewModel from ten dependencies: API access, JSON handling,
 * error helper, calendar, runtime permissions, analytics, three repositories and the Application.
 * Each dependency is held as a provider and stays unresolved until get() runs. At that point all
 * ten are resolved in a fixed order and passed to newInstance, which calls the view model
 * constructor. create mirrors the constructor for static use. newInstance lets callers that
 * already hold the values build the view model directly. Nothing is cached, so each get() builds a
 * new view model.
 */
package com.torrenor.gratus.page.inbox.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AnalyticsManager;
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
public final class InboxDetailFragmentViewModel_Factory implements Factory<InboxDetailFragmentViewModel> {
  /**
   * The fields hold providers, not instances, so every get() asks each provider again instead of
   * reusing earlier values.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * All ten parameter types differ, so passing two providers in the wrong order fails to compile
   * rather than silently miswiring a dependency.
   */
  public InboxDetailFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider, Provider<ApiExceptionHelperV2> exceptionHelperProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.gsonProvider = gsonProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.permissionsProvider = permissionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InboxDetailFragmentViewModel get() {
    // Java evaluates these arguments left to right, so apiManagerProvider is asked first and
    // applicationProvider last. If any provider throws, the ones after it are not called and no
    // view model is built.
    return newInstance(apiManagerProvider.get(), gsonProvider.get(), exceptionHelperProvider.get(), calendarManagerProvider.get(), permissionsProvider.get(), analyticsManagerProvider.get(), consultationRepositoryProvider.get(), purchaseRepositoryProvider.get(), treatmentRepositoryProvider.get(), applicationProvider.get());
  }

  public static InboxDetailFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider, Provider<ApiExceptionHelperV2> exceptionHelperProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    // Forwards the ten providers unchanged in constructor order, so a factory made through create
    // behaves the same as one made with new.
    return new InboxDetailFragmentViewModel_Factory(apiManagerProvider, gsonProvider, exceptionHelperProvider, calendarManagerProvider, permissionsProvider, analyticsManagerProvider, consultationRepositoryProvider, purchaseRepositoryProvider, treatmentRepositoryProvider, applicationProvider);
  }

  public static InboxDetailFragmentViewModel newInstance(ApiManager apiManager, Gson gson,
      ApiExceptionHelperV2 exceptionHelper, CalendarManager calendarManager,
      RxPermissions rxPermissions, AnalyticsManager analyticsManager,
      ConsultationRepository consultationRepository, PurchaseRepository purchaseRepository,
      TreatmentRepository treatmentRepository, Application application) {
    // Takes already resolved values in the same order get() produces them, which lets tests or
    // other wiring build the view model without providers.
    return new InboxDetailFragmentViewModel(apiManager, gson, exceptionHelper, calendarManager, rxPermissions, analyticsManager, consultationRepository, purchaseRepository, treatmentRepository, application);
  }
}
