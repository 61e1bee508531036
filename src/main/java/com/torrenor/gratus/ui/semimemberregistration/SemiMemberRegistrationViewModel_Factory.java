/*
 * Creates SemiMemberRegistrationViewModel instances by calling its constructor with a purchase
 * repository, an API exception helper and the Application. get resolves the three providers in
 * that order and passes the values to newInstance, which does the construction. As a result, every
 * get call yields a new view model object. newInstance can also be called directly with ready
 * values, skipping the providers. No module is involved and no null check wraps the result,
 * because a constructor call cannot return null.
 */
package com.torrenor.gratus.ui.semimemberregistration;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SemiMemberRegistrationViewModel_Factory implements Factory<SemiMemberRegistrationViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved, so the repository, helper and Application are fetched only
   * when get runs.
   */
  public SemiMemberRegistrationViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SemiMemberRegistrationViewModel get() {
    return newInstance(purchaseRepositoryProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static SemiMemberRegistrationViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new SemiMemberRegistrationViewModel_Factory(purchaseRepositoryProvider, apiExceptionHelperProvider, applicationProvider);
  }

  public static SemiMemberRegistrationViewModel newInstance(PurchaseRepository purchaseRepository,
      ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    // The argument order must match the view model's constructor: repository, then exception
    // helper, then Application.
    return new SemiMemberRegistrationViewModel(purchaseRepository, apiExceptionHelper, application);
  }
}
