/*
 * Builds PdfViewModel instances from a repository, a file cache manager and the Application, each
 * taken from its provider at the moment get is called.
 */
package com.torrenor.gratus.ui.pdf;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.core.FileCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PdfViewModel_Factory implements Factory<PdfViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  public PdfViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls all three providers and the constructor on every invocation, so each get returns a new
   * PdfViewModel, with the arguments in constructor order: repository, cache manager, application.
   */
  @Override
  public PdfViewModel get() {
    return new PdfViewModel(commonRepositoryProvider.get(), fileCacheManagerProvider.get(), applicationProvider.get());
  }

  public static PdfViewModel_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<Application> applicationProvider) {
    return new PdfViewModel_Factory(commonRepositoryProvider, fileCacheManagerProvider, applicationProvider);
  }

  /**
   * Skips the providers and builds a view model straight from the objects passed in, for callers
   * that already hold them.
   */
  public static PdfViewModel newInstance(CommonRepository commonRepository,
      FileCacheManager fileCacheManager, Application application) {
    return new PdfViewModel(commonRepository, fileCacheManager, application);
  }
}
