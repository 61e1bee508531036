/*
 * Builds GratusClubMyRewardViewModelFactory objects from three repositories and the Application.
 * create, or the constructor, stores the four providers once. Each get() resolves all four and
 * hands them to newInstance, which calls the factory's constructor. No result is cached here, so
 * every get() returns a new factory object.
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
public final class GratusClubMyRewardViewModelFactory_Factory implements Factory<GratusClubMyRewardViewModelFactory> {
  /**
   * Stored unresolved; the repository is fetched only when get() is called.
   */
  private final Provider<GratusClubRepository> gratusClubRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * The Application provider is resolved last in get(), after the three repositories.
   */
  private final Provider<Application> applicationProvider;

  public GratusClubMyRewardViewModelFactory_Factory(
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
  public GratusClubMyRewardViewModelFactory get() {
    // The providers are resolved in constructor-parameter order. If any get() throws, no factory
    // is built.
    return newInstance(gratusClubRepositoryProvider.get(), commonRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static GratusClubMyRewardViewModelFactory_Factory create(
      Provider<GratusClubRepository> gratusClubRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GratusClubMyRewardViewModelFactory_Factory(gratusClubRepositoryProvider, commonRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the four objects build the factory directly, bypassing the
   * providers.
   */
  public static GratusClubMyRewardViewModelFactory newInstance(
      GratusClubRepository gratusClubRepository, CommonRepository commonRepository,
      PurchaseRepository purchaseRepository, Application application) {
    return new GratusClubMyRewardViewModelFactory(gratusClubRepository, commonRepository, purchaseRepository, application);
  }
}
