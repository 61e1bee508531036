/*
 * Builds DynamicFeatureInstallManager objects from an Application supplied through a provider:
 * create wraps or stores the provider, get pulls the Application and passes it to newInstance,
 * which calls the constructor.
 */
package com.torrenor.gratus.core;

import android.app.Application;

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
public final class DynamicFeatureInstallManager_Factory implements Factory<DynamicFeatureInstallManager> {
  // Read on each get call rather than at construction, so the Application is resolved only when a
  // manager is built.
  private final Provider<Application> applicationProvider;

  public DynamicFeatureInstallManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicFeatureInstallManager get() {
    return newInstance(applicationProvider.get());
  }

  public static DynamicFeatureInstallManager_Factory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new DynamicFeatureInstallManager_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static DynamicFeatureInstallManager_Factory create(
      Provider<Application> applicationProvider) {
    return new DynamicFeatureInstallManager_Factory(applicationProvider);
  }

  // Static path that skips the provider entirely, for callers that already hold an Application.
  public static DynamicFeatureInstallManager newInstance(Application application) {
    return new DynamicFeatureInstallManager(application);
  }
}
