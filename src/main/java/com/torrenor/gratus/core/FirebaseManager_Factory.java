/*
 * Produces FirebaseManager objects. create or the constructor captures an Application provider,
 * and get resolves it and forwards the Application to newInstance. No instance is cached here;
 * each get builds another.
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
public final class FirebaseManager_Factory implements Factory<FirebaseManager> {
  private final Provider<Application> applicationProvider;

  public FirebaseManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseManager get() {
    return newInstance(applicationProvider.get());
  }

  public static FirebaseManager_Factory create(Provider<Application> applicationProvider) {
    return new FirebaseManager_Factory(applicationProvider);
  }

  public static FirebaseManager newInstance(Application application) {
    return new FirebaseManager(application);
  }
}
