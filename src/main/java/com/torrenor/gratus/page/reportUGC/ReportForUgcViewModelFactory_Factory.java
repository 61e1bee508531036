/*
 * Builds a ReportForUgcViewModelFactory from a CommonRepository and the Application. get() asks
 * both providers for values on every call and passes them to newInstance, so each call constructs
 * a new factory; newInstance can also be called directly with ready objects, bypassing the
 * providers.
 */
package com.torrenor.gratus.page.reportUGC;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportForUgcViewModelFactory_Factory implements Factory<ReportForUgcViewModelFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public ReportForUgcViewModelFactory_Factory(Provider<CommonRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportForUgcViewModelFactory get() {
    // The repository is fetched before the application, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get() is called.
   */
  public static ReportForUgcViewModelFactory_Factory create(
      Provider<CommonRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new ReportForUgcViewModelFactory_Factory(repositoryProvider, applicationProvider);
  }

  public static ReportForUgcViewModelFactory newInstance(CommonRepository repository,
      Application application) {
    return new ReportForUgcViewModelFactory(repository, application);
  }
}
