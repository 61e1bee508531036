/*
 * Builds FacebookManager objects, resolving the Application from its provider on each get and
 * passing it to newInstance. Every get runs FacebookManager's constructor again, so sharing one
 * manager depends on whoever holds the factory.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FacebookManager_Factory implements Factory<FacebookManager> {
  private final Provider<Application> applicationProvider;

  public FacebookManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacebookManager get() {
    return newInstance(applicationProvider.get());
  }

  public static FacebookManager_Factory create(Provider<Application> applicationProvider) {
    return new FacebookManager_Factory(applicationProvider);
  }

  public static FacebookManager newInstance(Application application) {
    return new FacebookManager(application);
  }
}
