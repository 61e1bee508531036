/*
 * Builds a GratusPassDollarRecordViewModel from a common repository, a GratusPass repository and
 * the Application. get() resolves all three providers and passes the values to newInstance, which
 * calls the constructor; create() only wraps the providers. No instance is cached, so each get()
 * yields a new view model.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.GratusPassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, which matches a get() that never reuses
 * a result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusPassDollarRecordViewModel_Factory implements Factory<GratusPassDollarRecordViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<GratusPassRepository> gratusPassRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GratusPassDollarRecordViewModel_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.gratusPassRepositoryProvider = gratusPassRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusPassDollarRecordViewModel get() {
    // Reads the providers in constructor-argument order: common repository, then GratusPass
    // repository, then application. A provider that throws stops construction before the view
    // model exists.
    return newInstance(commonRepositoryProvider.get(), gratusPassRepositoryProvider.get(), applicationProvider.get());
  }

  public static GratusPassDollarRecordViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GratusPassDollarRecordViewModel_Factory(commonRepositoryProvider, gratusPassRepositoryProvider, applicationProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, without any providers.
   * Nothing is null-checked here.
   */
  public static GratusPassDollarRecordViewModel newInstance(CommonRepository commonRepository,
      GratusPassRepository gratusPassRepository, Application application) {
    return new GratusPassDollarRecordViewModel(commonRepository, gratusPassRepository, application);
  }
}
