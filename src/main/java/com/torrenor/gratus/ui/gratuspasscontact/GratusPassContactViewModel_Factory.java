/*
 * Builds a GratusPassContactViewModel from a GratusPassRepository and the Application, both drawn
 * from providers when get() runs. The empty ScopeMetadata marks the binding as unscoped.
 */
package com.torrenor.gratus.ui.gratuspasscontact;

import android.app.Application;

import com.torrenor.gratus.api.GratusPassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusPassContactViewModel_Factory implements Factory<GratusPassContactViewModel> {
  /**
   * Both providers are final, set once in the constructor and not called until get().
   */
  private final Provider<GratusPassRepository> gratusPassRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GratusPassContactViewModel_Factory(
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.gratusPassRepositoryProvider = gratusPassRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Makes a new view model on every call, asking the repository provider first and then the
   * application provider.
   */
  @Override
  public GratusPassContactViewModel get() {
    return newInstance(gratusPassRepositoryProvider.get(), applicationProvider.get());
  }

  public static GratusPassContactViewModel_Factory create(
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GratusPassContactViewModel_Factory(gratusPassRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from ready dependencies. The parameter order must match the
   * GratusPassContactViewModel constructor.
   */
  public static GratusPassContactViewModel newInstance(
      GratusPassRepository gratusPassRepository, Application application) {
    return new GratusPassContactViewModel(gratusPassRepository, application);
  }
}
