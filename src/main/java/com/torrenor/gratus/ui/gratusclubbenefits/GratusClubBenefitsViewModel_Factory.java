/*
 * Builds a GratusClubBenefitsViewModel from a GratusClubRepository and the Application, both drawn
 * from Providers. get() asks the repository Provider first and the application Provider second,
 * then hands both to newInstance. Because newInstance is a plain constructor call, every get()
 * yields a new view model. The empty scope metadata marks the binding as unscoped, and newInstance
 * can also be called directly with values already in hand.
 */
package com.torrenor.gratus.ui.gratusclubbenefits;

import android.app.Application;

import com.torrenor.gratus.api.GratusClubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusClubBenefitsViewModel_Factory implements Factory<GratusClubBenefitsViewModel> {
  private final Provider<GratusClubRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public GratusClubBenefitsViewModel_Factory(Provider<GratusClubRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusClubBenefitsViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static GratusClubBenefitsViewModel_Factory create(
      Provider<GratusClubRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new GratusClubBenefitsViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static GratusClubBenefitsViewModel newInstance(GratusClubRepository repository,
      Application application) {
    return new GratusClubBenefitsViewModel(repository, application);
  }
}
