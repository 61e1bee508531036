/*
 * Builds FBLogManager objects around an AppEventsLogger taken from a provider. get resolves the
 * logger on each call and passes it to newInstance, so every get returns a new FBLogManager.
 */
package com.torrenor.gratus.core;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FBLogManager_Factory implements Factory<FBLogManager> {
  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  /**
   * Keeps the provider without calling it, so the AppEventsLogger is only requested when get runs.
   */
  public FBLogManager_Factory(Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public FBLogManager get() {
    return newInstance(appEventsLoggerProvider.get());
  }

  public static FBLogManager_Factory create(Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new FBLogManager_Factory(appEventsLoggerProvider);
  }

  public static FBLogManager newInstance(AppEventsLogger appEventsLogger) {
    return new FBLogManager(appEventsLogger);
  }
}
