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
public final class ResourcesManager_Factory implements Factory<ResourcesManager> {
  private final Provider<Application> applicationProvider;

  public ResourcesManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourcesManager get() {
    return newInstance(applicationProvider.get());
  }

  public static ResourcesManager_Factory create(Provider<Application> applicationProvider) {
    return new ResourcesManager_Factory(applicationProvider);
  }

  public static ResourcesManager newInstance(Application application) {
    return new ResourcesManager(application);
  }
}
