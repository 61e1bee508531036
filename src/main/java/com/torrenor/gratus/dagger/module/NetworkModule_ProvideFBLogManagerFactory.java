/*
 * Builds an FBLogManager around an AppEventsLogger from the Facebook SDK by calling
 * NetworkModule.provideFBLogManager. get() resolves the logger from its provider and delegates to
 * the static method, which rejects a null result. The empty qualifier metadata shows that the
 * logger binding carries no qualifier.
 */
package com.torrenor.gratus.dagger.module;

import com.facebook.appevents.AppEventsLogger;
import com.torrenor.gratus.core.FBLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFBLogManagerFactory implements Factory<FBLogManager> {
  private final NetworkModule module;

  /**
   * Kept as a provider so the logger is obtained only when get() runs, not when the factory is
   * built.
   */
  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public NetworkModule_ProvideFBLogManagerFactory(NetworkModule module,
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.module = module;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public FBLogManager get() {
    return provideFBLogManager(module, appEventsLoggerProvider.get());
  }

  public static NetworkModule_ProvideFBLogManagerFactory create(NetworkModule module,
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new NetworkModule_ProvideFBLogManagerFactory(module, appEventsLoggerProvider);
  }

  public static FBLogManager provideFBLogManager(NetworkModule instance,
      AppEventsLogger appEventsLogger) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFBLogManager(appEventsLogger));
  }
}
