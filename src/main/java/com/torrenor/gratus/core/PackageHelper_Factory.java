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
public final class PackageHelper_Factory implements Factory<PackageHelper> {
  private final Provider<Application> applicationProvider;

  public PackageHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static PackageHelper_Factory create(Provider<Application> applicationProvider) {
    return new PackageHelper_Factory(applicationProvider);
  }

  public static PackageHelper newInstance(Application application) {
    return new PackageHelper(application);
  }
}
