package com.torrenor.gratus.core;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegionManager_Factory implements Factory<RegionManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RegionManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public RegionManager get() {
    return newInstance(applicationProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static RegionManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RegionManager_Factory(applicationProvider, sharedPreferencesManagerProvider);
  }

  public static RegionManager newInstance(Application application,
      SharedPreferencesManager sharedPreferencesManager) {
    return new RegionManager(application, sharedPreferencesManager);
  }
}
