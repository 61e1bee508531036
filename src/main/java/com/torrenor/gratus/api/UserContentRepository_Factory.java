/*
 * Dagger factory that builds UserContentRepository from the Android Application, a file cache
 * manager, and a plain and a V4 user-content service. get() resolves the four providers in that
 * order and passes the results through newInstance() to the constructor, while create() builds the
 * factory from the providers. Each get() returns a new repository, because nothing is stored here.
 */
package com.torrenor.gratus.api;

import android.app.Application;

import com.torrenor.gratus.core.FileCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserContentRepository_Factory implements Factory<UserContentRepository> {
  // The Application provider gives the repository an app-wide context rather than one tied to a
  // single screen.
  private final Provider<Application> applicationProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<UserContentService> userContentServiceProvider;

  private final Provider<UserContentV4Service> userContentV4ServiceProvider;

  public UserContentRepository_Factory(Provider<Application> applicationProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<UserContentService> userContentServiceProvider,
      Provider<UserContentV4Service> userContentV4ServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.userContentServiceProvider = userContentServiceProvider;
    this.userContentV4ServiceProvider = userContentV4ServiceProvider;
  }

  @Override
  public UserContentRepository get() {
    // Argument order follows the repository constructor; a provider that throws stops the build
    // before any later provider is called.
    return newInstance(applicationProvider.get(), fileCacheManagerProvider.get(), userContentServiceProvider.get(), userContentV4ServiceProvider.get());
  }

  public static UserContentRepository_Factory create(Provider<Application> applicationProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<UserContentService> userContentServiceProvider,
      Provider<UserContentV4Service> userContentV4ServiceProvider) {
    return new UserContentRepository_Factory(applicationProvider, fileCacheManagerProvider, userContentServiceProvider, userContentV4ServiceProvider);
  }

  public static UserContentRepository newInstance(Application application,
      FileCacheManager fileCacheManager, UserContentService userContentService,
      UserContentV4Service userContentV4Service) {
    return new UserContentRepository(application, fileCacheManager, userContentService, userContentV4Service);
  }
}
