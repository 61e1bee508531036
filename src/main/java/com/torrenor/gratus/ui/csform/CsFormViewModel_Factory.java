/*
 * Builds CsFormViewModel objects from three providers. get() reads each provider once and passes
 * the values, in constructor order, to newInstance. create wraps providers, while newInstance
 * takes ready values.
 */
package com.torrenor.gratus.ui.csform;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.GratusPassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and nothing is cached, so each get() returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CsFormViewModel_Factory implements Factory<CsFormViewModel> {
  private final Provider<CommonRepository> commonRepository;

  private final Provider<GratusPassRepository> gratusPassRepository;

  private final Provider<Application> application;

  public CsFormViewModel_Factory(Provider<CommonRepository> commonRepository,
      Provider<GratusPassRepository> gratusPassRepository, Provider<Application> application) {
    this.commonRepository = commonRepository;
    this.gratusPassRepository = gratusPassRepository;
    this.application = application;
  }

  @Override
  public CsFormViewModel get() {
    // A provider that throws aborts the build before the constructor runs.
    return newInstance(commonRepository.get(), gratusPassRepository.get(), application.get());
  }

  public static CsFormViewModel_Factory create(Provider<CommonRepository> commonRepository,
      Provider<GratusPassRepository> gratusPassRepository, Provider<Application> application) {
    return new CsFormViewModel_Factory(commonRepository, gratusPassRepository, application);
  }

  public static CsFormViewModel newInstance(CommonRepository commonRepository,
      GratusPassRepository gratusPassRepository, Application application) {
    // Arguments go to the constructor unchecked, nulls included.
    return new CsFormViewModel(commonRepository, gratusPassRepository, application);
  }
}
