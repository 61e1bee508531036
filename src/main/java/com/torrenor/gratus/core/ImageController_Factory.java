/*
 * Builds ImageController objects from an Application provider and a UserManager provider; get asks
 * both providers and constructs a new controller on every call, and create only wraps the
 * providers.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here but not enforced by this class, since get never caches its
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageController_Factory implements Factory<ImageController> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ImageController_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ImageController get() {
    return newInstance(applicationProvider.get(), userManagerProvider.get());
  }

  public static ImageController_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new ImageController_Factory(applicationProvider, userManagerProvider);
  }

  // Lets callers build a controller directly from dependencies they already hold, without
  // providers.
  public static ImageController newInstance(Application application, UserManager userManager) {
    return new ImageController(application, userManager);
  }
}
