/*
 * Builds Image3DManager objects from an Application provider: create wraps the provider, and get
 * constructs a new manager on each call.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as singleton-scoped, yet get itself does not cache, so any reuse of one
 * instance is handled by whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Image3DManager_Factory implements Factory<Image3DManager> {
  private final Provider<Application> applicationProvider;

  public Image3DManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Image3DManager get() {
    return newInstance(applicationProvider.get());
  }

  public static Image3DManager_Factory create(Provider<Application> applicationProvider) {
    return new Image3DManager_Factory(applicationProvider);
  }

  public static Image3DManager newInstance(Application application) {
    return new Image3DManager(application);
  }
}
