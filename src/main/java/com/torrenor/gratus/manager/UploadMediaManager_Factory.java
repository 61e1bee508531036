/*
 * Dagger factory that builds an UploadMediaManager from a UserContentRepository provider. get()
 * pulls a repository and hands it to newInstance, which calls the constructor. The scope metadata
 * records a singleton scope.
 */
package com.torrenor.gratus.manager;

import com.torrenor.gratus.api.UserContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadMediaManager_Factory implements Factory<UploadMediaManager> {
  private final Provider<UserContentRepository> repositoryProvider;

  public UploadMediaManager_Factory(Provider<UserContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadMediaManager get() {
    // Asks the provider again on every call, and this factory caches nothing, so each get() builds
    // a new manager.
    return newInstance(repositoryProvider.get());
  }

  public static UploadMediaManager_Factory create(
      javax.inject.Provider<UserContentRepository> repositoryProvider) {
    // Wraps the javax.inject provider so both create overloads store a Dagger Provider.
    return new UploadMediaManager_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UploadMediaManager_Factory create(
      Provider<UserContentRepository> repositoryProvider) {
    return new UploadMediaManager_Factory(repositoryProvider);
  }

  // Static, so a manager can be built straight from a repository without any provider.
  public static UploadMediaManager newInstance(UserContentRepository repository) {
    return new UploadMediaManager(repository);
  }
}
