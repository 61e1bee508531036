/*
 * Creates GratusClubHistoryViewModel instances from a GratusClubRepository and the Application.
 * get() takes one value from each Provider, repository before application, and passes them to
 * newInstance. newInstance runs the constructor directly, so each call gives a fresh view model.
 * No scope is recorded, and callers that already hold both values can call newInstance without any
 * Providers.
 */
package com.torrenor.gratus.ui.gratusclubhistory;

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
public final class GratusClubHistoryViewModel_Factory implements Factory<GratusClubHistoryViewModel> {
  private final Provider<GratusClubRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public GratusClubHistoryViewModel_Factory(Provider<GratusClubRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusClubHistoryViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static GratusClubHistoryViewModel_Factory create(
      Provider<GratusClubRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new GratusClubHistoryViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static GratusClubHistoryViewModel newInstance(GratusClubRepository repository,
      Application application) {
    return new GratusClubHistoryViewModel(repository, application);
  }
}
