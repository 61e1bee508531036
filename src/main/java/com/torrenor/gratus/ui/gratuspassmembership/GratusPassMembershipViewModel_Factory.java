/*
 * Builds a GratusPassMembershipViewModel from an API-exception helper, a GratusPass repository, a
 * purchase repository and the Application. get() resolves the four providers and hands the values
 * to newInstance, which calls the constructor. create() only stores the providers. Nothing is
 * cached, so each get() returns a new view model.
 */
package com.torrenor.gratus.ui.gratuspassmembership;

import android.app.Application;

import com.torrenor.gratus.api.GratusPassRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, consistent with get() never reusing an
 * earlier result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusPassMembershipViewModel_Factory implements Factory<GratusPassMembershipViewModel> {
  /**
   * Holds the provider for the ApiExceptionHelperV2 passed to the view model as its first
   * constructor argument.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<GratusPassRepository> gratusPassRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GratusPassMembershipViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.gratusPassRepositoryProvider = gratusPassRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusPassMembershipViewModel get() {
    // Calls the providers in constructor-argument order: exception helper, GratusPass repository,
    // purchase repository, then application. If one throws, the later providers are not called and
    // no view model is built.
    return newInstance(apiExceptionHelperProvider.get(), gratusPassRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static GratusPassMembershipViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GratusPassMembershipViewModel_Factory(apiExceptionHelperProvider, gratusPassRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from values the caller already has, bypassing the providers. No
   * argument is checked for null here.
   */
  public static GratusPassMembershipViewModel newInstance(
      ApiExceptionHelperV2 apiExceptionHelper, GratusPassRepository gratusPassRepository,
      PurchaseRepository purchaseRepository, Application application) {
    return new GratusPassMembershipViewModel(apiExceptionHelper, gratusPassRepository, purchaseRepository, application);
  }
}
