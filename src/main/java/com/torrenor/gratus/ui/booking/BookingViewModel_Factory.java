/*
 * Builds a BookingViewModel from five dependencies. get() pulls an ApiExceptionHelperV2,
 * RegionManager, TreatmentRepository, UserManager and the Application from their Providers, in
 * that order, and hands them to newInstance, which passes them straight to the constructor. The
 * factory stores only the Providers, so every get() creates a new view model, and the empty
 * ScopeMetadata marks the binding as unscoped.
 */
package com.torrenor.gratus.ui.booking;

import android.app.Application;

import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the five Providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public BookingViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingViewModel get() {
    // Each Provider is called once per get(), left to right; if one throws, the later ones are not
    // called and no view model is built.
    return newInstance(apiExceptionHelperProvider.get(), regionManagerProvider.get(), treatmentRepositoryProvider.get(), userManagerProvider.get(), applicationProvider.get());
  }

  public static BookingViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    return new BookingViewModel_Factory(apiExceptionHelperProvider, regionManagerProvider, treatmentRepositoryProvider, userManagerProvider, applicationProvider);
  }

  /**
   * Static, so a caller with all five values can build the view model without Providers; the
   * parameter order must match the BookingViewModel constructor.
   */
  public static BookingViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      RegionManager regionManager, TreatmentRepository treatmentRepository, UserManager userManager,
      Application application) {
    return new BookingViewModel(apiExceptionHelper, regionManager, treatmentRepository, userManager, application);
  }
}
