/*
 * Supplies TreatmentCartMemberRegistrationFragmentViewModel instances by implementing Factory. The
 * module and six dependency providers are captured once at construction. Each get() call then
 * resolves every provider, hands the values to the static provide method, and that method asks the
 * module to build the view model and rejects a null result. Nothing is cached, so repeated get()
 * calls invoke the module each time.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartMemberRegistrationFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The fragment scope is recorded only as a class name string; nothing in this class reads it or
 * limits how many view models get() produces.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityTreatmentCartMemberRegistrationFragmentModule_ProvideTreatmentCartMemberRegistrationFragmentViewModelFactory implements Factory<TreatmentCartMemberRegistrationFragmentViewModel> {
  // Held because the building method is an instance method on the module.
  private final MainActivityTreatmentCartMemberRegistrationFragmentModule module;

  // Each dependency is kept as a Provider rather than a resolved value, so none is looked up until
  // get() runs.
  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  // Only stores the references; no provider is invoked and no argument is checked for null, so a
  // null provider surfaces at the first get().
  public MainActivityTreatmentCartMemberRegistrationFragmentModule_ProvideTreatmentCartMemberRegistrationFragmentViewModelFactory(
      MainActivityTreatmentCartMemberRegistrationFragmentModule module,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    this.module = module;
    this.facebookManagerProvider = facebookManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
  }

  @Override
  public TreatmentCartMemberRegistrationFragmentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from facebook manager
    // through repository; if one throws, the later ones are skipped and the module is never
    // called.
    return provideTreatmentCartMemberRegistrationFragmentViewModel(module, facebookManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), afterLoginViewModelProvider.get(), treatmentRepositoryProvider.get());
  }

  public static MainActivityTreatmentCartMemberRegistrationFragmentModule_ProvideTreatmentCartMemberRegistrationFragmentViewModelFactory create(
      MainActivityTreatmentCartMemberRegistrationFragmentModule module,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    return new MainActivityTreatmentCartMemberRegistrationFragmentModule_ProvideTreatmentCartMemberRegistrationFragmentViewModelFactory(module, facebookManagerProvider, apiManagerProvider, apiExceptionHelperProvider, userManagerProvider, afterLoginViewModelProvider, treatmentRepositoryProvider);
  }

  // Static so a caller already holding the six dependencies can build the view model without a
  // factory instance.
  public static TreatmentCartMemberRegistrationFragmentViewModel provideTreatmentCartMemberRegistrationFragmentViewModel(
      MainActivityTreatmentCartMemberRegistrationFragmentModule instance,
      FacebookManager facebookManager, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      AfterLoginViewModel afterLoginViewModel, TreatmentRepository treatmentRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null view model never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentCartMemberRegistrationFragmentViewModel(facebookManager, apiManager, apiExceptionHelper, userManager, afterLoginViewModel, treatmentRepository));
  }
}
