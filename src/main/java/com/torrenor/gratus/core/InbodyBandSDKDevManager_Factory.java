/*
 * Builds InbodyBandSDKDevManager objects from an Application provider and a Gson provider; get
 * resolves both and constructs a new manager on every call, and create only stores the providers.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InbodyBandSDKDevManager_Factory implements Factory<InbodyBandSDKDevManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public InbodyBandSDKDevManager_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InbodyBandSDKDevManager get() {
    // Nothing is cached here; reuse under the singleton scope recorded above depends on whatever
    // holds this factory.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static InbodyBandSDKDevManager_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new InbodyBandSDKDevManager_Factory(applicationProvider, gsonProvider);
  }

  // Constructs the manager directly for callers that already hold both dependencies.
  public static InbodyBandSDKDevManager newInstance(Application application, Gson gson) {
    return new InbodyBandSDKDevManager(application, gson);
  }
}
