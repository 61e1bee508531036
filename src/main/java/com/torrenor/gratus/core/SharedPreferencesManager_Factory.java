package com.torrenor.gratus.core;

import android.app.Application;
import com.google.gson.Gson;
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
public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesManager_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static SharedPreferencesManager_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPreferencesManager_Factory(applicationProvider, gsonProvider);
  }

  public static SharedPreferencesManager newInstance(Application application, Gson gson) {
    return new SharedPreferencesManager(application, gson);
  }
}
