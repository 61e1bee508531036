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
public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private final Provider<SharedPreferencesManager> preferencesProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<Application> applicationProvider;

  public LocaleManager_Factory(Provider<SharedPreferencesManager> preferencesProvider,
      Provider<RegionManager> regionManagerProvider, Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocaleManager get() {
    return newInstance(preferencesProvider.get(), regionManagerProvider.get(), applicationProvider.get());
  }

  public static LocaleManager_Factory create(Provider<SharedPreferencesManager> preferencesProvider,
      Provider<RegionManager> regionManagerProvider, Provider<Application> applicationProvider) {
    return new LocaleManager_Factory(preferencesProvider, regionManagerProvider, applicationProvider);
  }

  public static LocaleManager newInstance(SharedPreferencesManager preferences,
      RegionManager regionManager, Application application) {
    return new LocaleManager(preferences, regionManager, application);
  }
}
