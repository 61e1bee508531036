/*
 * Builds InbodyBandManager objects from five providers: the Application, SharedPreferencesManager,
 * UserManager, InbodyDao and Gson. create and the constructor only capture the providers. get
 * resolves all five in constructor order and passes them to newInstance, which calls the manager's
 * constructor. Each get builds a new manager, so reusing a single instance under the recorded
 * singleton scope is left to the code that holds this factory.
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
public final class InbodyBandManager_Factory implements Factory<InbodyBandManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<InbodyDao> inbodyDaoProvider;

  private final Provider<Gson> gsonProvider;

  public InbodyBandManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<InbodyDao> inbodyDaoProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.inbodyDaoProvider = inbodyDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InbodyBandManager get() {
    // Providers are resolved left to right, so a provider that throws stops the call before the
    // manager exists.
    return newInstance(applicationProvider.get(), sharedPreferencesManagerProvider.get(), userManagerProvider.get(), inbodyDaoProvider.get(), gsonProvider.get());
  }

  public static InbodyBandManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<InbodyDao> inbodyDaoProvider,
      Provider<Gson> gsonProvider) {
    return new InbodyBandManager_Factory(applicationProvider, sharedPreferencesManagerProvider, userManagerProvider, inbodyDaoProvider, gsonProvider);
  }

  // Usable without providers when all five dependencies are already at hand.
  public static InbodyBandManager newInstance(Application application,
      SharedPreferencesManager sharedPreferencesManager, UserManager userManager,
      InbodyDao inbodyDao, Gson gson) {
    return new InbodyBandManager(application, sharedPreferencesManager, userManager, inbodyDao, gson);
  }
}
