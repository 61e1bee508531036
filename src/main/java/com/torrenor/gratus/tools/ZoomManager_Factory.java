/*
 * Builds ZoomManager objects for Dagger by passing the Android Application from an injected
 * Provider into the manager's constructor.
 */
package com.torrenor.gratus.tools;

import android.app.Application;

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
public final class ZoomManager_Factory implements Factory<ZoomManager> {
  private final Provider<Application> applicationProvider;

  public ZoomManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZoomManager get() {
    // The provider is asked on every call, so each new ZoomManager gets whatever Application the
    // provider returns at that moment.
    return newInstance(applicationProvider.get());
  }

  public static ZoomManager_Factory create(Provider<Application> applicationProvider) {
    return new ZoomManager_Factory(applicationProvider);
  }

  // Builds a manager directly from a given Application without going through any provider.
  public static ZoomManager newInstance(Application application) {
    return new ZoomManager(application);
  }
}
