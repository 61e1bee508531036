/*
 * Creates FileCacheManager objects from an Application supplied by a provider. The constructor
 * only stores the provider; get asks it and hands the value to newInstance, so each get yields a
 * new FileCacheManager.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileCacheManager_Factory implements Factory<FileCacheManager> {
  private final Provider<Application> applicationProvider;

  public FileCacheManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileCacheManager get() {
    return newInstance(applicationProvider.get());
  }

  public static FileCacheManager_Factory create(Provider<Application> applicationProvider) {
    return new FileCacheManager_Factory(applicationProvider);
  }

  /**
   * Lets a caller that already has an Application build a FileCacheManager without going through a
   * provider.
   */
  public static FileCacheManager newInstance(Application application) {
    return new FileCacheManager(application);
  }
}
