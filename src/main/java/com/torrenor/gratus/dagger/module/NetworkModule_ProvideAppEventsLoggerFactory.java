/*
 * Supplies the Facebook SDK's AppEventsLogger by passing the Android Application to the module's
 * provideAppEventsLogger. get() asks the application provider for the Application each time and
 * passes it through the static helper, which refuses a null logger. This factory keeps no logger
 * of its own.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideAppEventsLoggerFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppEventsLogger get() {
    // Reading the Application at call time means a logger is made when one is first requested, not
    // when the factory is built.
    return provideAppEventsLogger(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideAppEventsLoggerFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideAppEventsLoggerFactory(module, applicationProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsLogger(application));
  }
}
