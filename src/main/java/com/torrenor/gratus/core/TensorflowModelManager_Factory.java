/*
 * Supplies TensorflowModelManager objects to Dagger by taking the Application from its provider
 * and passing it to the constructor. The singleton scope metadata asks the component to cache the
 * result; this factory itself builds a new object on every call.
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
public final class TensorflowModelManager_Factory implements Factory<TensorflowModelManager> {
  private final Provider<Application> applicationProvider;

  public TensorflowModelManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TensorflowModelManager get() {
    // The provider is asked again on each call, so any reuse of one manager depends on the
    // component wrapping this factory.
    return newInstance(applicationProvider.get());
  }

  public static TensorflowModelManager_Factory create(
      Provider<Application> applicationProvider) {
    return new TensorflowModelManager_Factory(applicationProvider);
  }

  public static TensorflowModelManager newInstance(Application application) {
    return new TensorflowModelManager(application);
  }
}
