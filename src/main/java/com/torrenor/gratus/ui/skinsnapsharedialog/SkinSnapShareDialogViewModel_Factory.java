/*
 * Builds a SkinSnapShareDialogViewModel from a SkinSnapRepository and the Application, each taken
 * from a Provider at the moment get() runs.
 */
package com.torrenor.gratus.ui.skinsnapsharedialog;

import android.app.Application;

import com.torrenor.gratus.api.SkinSnapRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SkinSnapShareDialogViewModel_Factory implements Factory<SkinSnapShareDialogViewModel> {
  private final Provider<SkinSnapRepository> repository;

  private final Provider<Application> application;

  public SkinSnapShareDialogViewModel_Factory(Provider<SkinSnapRepository> repository,
      Provider<Application> application) {
    this.repository = repository;
    this.application = application;
  }

  public static SkinSnapShareDialogViewModel_Factory create(Provider<SkinSnapRepository> repository,
      Provider<Application> application) {
    return new SkinSnapShareDialogViewModel_Factory(repository, application);
  }

  /**
   * Static, so a caller that already holds a repository and an Application can build the view
   * model without going through providers.
   */
  public static SkinSnapShareDialogViewModel newInstance(SkinSnapRepository repository,
      Application application) {
    return new SkinSnapShareDialogViewModel(repository, application);
  }

  /**
   * Returns a new view model on every call, since newInstance always runs the constructor. Nothing
   * is cached here, so keeping a single instance is up to the caller.
   */
  @Override
  public SkinSnapShareDialogViewModel get() {
    return newInstance(repository.get(), application.get());
  }
}
