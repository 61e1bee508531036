/*
 * Builds a BookingWithImageViewModel from five dependencies: the treatment repository, the API
 * exception helper, the user manager, the analytics manager and the Application. get() resolves
 * all five providers and passes them to newInstance, which calls the view model's constructor. The
 * scope metadata is empty and nothing is kept, so each get() yields a new view model object.
 * Keeping one instance across configuration changes is left to whatever calls this factory.
 */
package com.torrenor.gratus.ui.bookingwithimage;

import android.app.Application;

import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.UserManager;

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
public final class BookingWithImageViewModel_Factory implements Factory<BookingWithImageViewModel> {
  // Each provider is resolved once per get() call. Providers that hand out new objects give each
  // view model its own dependency instances.
  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Application> applicationProvider;

  // Stores the five providers without calling them, so nothing is built until get() is called.
  public BookingWithImageViewModel_Factory(
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Resolves the providers in parameter order, repository first and Application last, then
  // constructs the view model.
  @Override
  public BookingWithImageViewModel get() {
    return newInstance(treatmentRepositoryProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), applicationProvider.get());
  }

  // Static entry with the constructor's parameter order. Swapping any two of these providers would
  // not compile, since their types all differ.
  public static BookingWithImageViewModel_Factory create(
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    return new BookingWithImageViewModel_Factory(treatmentRepositoryProvider, apiExceptionHelperProvider, userManagerProvider, analyticsManagerProvider, applicationProvider);
  }

  // Direct construction for callers that already hold the five values. They are passed in the same
  // order, with no null checks at this level.
  public static BookingWithImageViewModel newInstance(TreatmentRepository treatmentRepository,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      AnalyticsManager analyticsManager, Application application) {
    return new BookingWithImageViewModel(treatmentRepository, apiExceptionHelper, userManager, analyticsManager, application);
  }
}
