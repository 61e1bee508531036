/*
 * Builds GratusClubMyRewardViewModel objects from the same four inputs as the view-model factory:
 * three repositories and the Application. create, or the constructor, stores the providers. Each
 * get() resolves all of them and passes them to newInstance, which calls the view model's
 * constructor. Nothing is cached, so each get() produces a separate view model.
 */
package com.torrenor.gratus.ui.gratusclubmyreward;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.GratusClubRepository;
import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GratusClubMyRewardViewModel_Factory implements Factory<GratusClubMyRewardViewModel> {
  /**
   * Stored unresolved; the repository is fetched only when get() runs.
   */
  private final Provider<GratusClubRepository> gratusClubRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * The Application provider is resolved last in get(), after the three repositories.
   */
  private final Provider<Application> applicationProvider;

  public GratusClubMyRewardViewModel_Factory(
      Provider<GratusClubRepository> gratusClubRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.gratusClubRepositoryProvider = gratusClubRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusClubMyRewardViewModel get() {
    // All four providers are asked for a value on every call, in constructor-parameter order. A
    // failure in any of them stops construction.
    return newInstance(gratusClubRepositoryProvider.get(), commonRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order.
   */
  public static GratusClubMyRewardViewModel_Factory create(
      Provider<GratusClubRepository> gratusClubRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GratusClubMyRewardViewModel_Factory(gratusClubRepositoryProvider, commonRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from ready objects, with no provider lookups and no null
   * checks.
   */
  public static GratusClubMyRewardViewModel newInstance(
      GratusClubRepository gratusClubRepository, CommonRepository commonRepository,
      PurchaseRepository purchaseRepository, Application application) {
    return new GratusClubMyRewardViewModel(gratusClubRepository, commonRepository, purchaseRepository, application);
  }
}
