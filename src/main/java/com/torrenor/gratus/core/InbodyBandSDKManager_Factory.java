/*
 * Builds InbodyBandSDKManager objects from four providers: Application, SharedPreferencesManager,
 * InbodyDao and Gson. Unlike the band manager factory, this one takes no UserManager. The
 * constructor and create only keep the providers. get resolves all four and calls newInstance,
 * producing a new manager on every call, so reuse under the recorded singleton scope is handled
 * outside this class.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.core.inbody.InbodyDao;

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
public final class InbodyBandSDKManager_Factory implements Factory<InbodyBandSDKManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<InbodyDao> inbodyDaoProvider;

  private final Provider<Gson> gsonProvider;

  public InbodyBandSDKManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<InbodyDao> inbodyDaoProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.inbodyDaoProvider = inbodyDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InbodyBandSDKManager get() {
    // Resolves providers in constructor order; an exception from any of them aborts the call
    // before the manager is constructed.
    return newInstance(applicationProvider.get(), sharedPreferencesManagerProvider.get(), inbodyDaoProvider.get(), gsonProvider.get());
  }

  public static InbodyBandSDKManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<InbodyDao> inbodyDaoProvider, Provider<Gson> gsonProvider) {
    return new InbodyBandSDKManager_Factory(applicationProvider, sharedPreferencesManagerProvider, inbodyDaoProvider, gsonProvider);
  }

  // Constructs the manager straight from resolved dependencies, bypassing the providers.
  public static InbodyBandSDKManager newInstance(Application application,
      SharedPreferencesManager sharedPreferencesManager, InbodyDao inbodyDao, Gson gson) {
    return new InbodyBandSDKManager(application, sharedPreferencesManager, inbodyDao, gson);
  }
}
