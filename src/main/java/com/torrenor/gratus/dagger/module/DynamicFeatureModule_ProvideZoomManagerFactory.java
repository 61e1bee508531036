/*
 * Provides a ZoomManager by handing the injected Application to
 * DynamicFeatureModule.provideZoomManager. get resolves the Application from its provider, then
 * calls the static provideZoomManager, which invokes the module and rejects a null result.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;

import com.torrenor.gratus.tools.ZoomManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideZoomManagerFactory implements Factory<ZoomManager> {
  private final DynamicFeatureModule module;

  /**
   * Supplies the Application passed to the module; it is resolved on every get rather than stored.
   */
  private final Provider<Application> applicationProvider;

  public DynamicFeatureModule_ProvideZoomManagerFactory(DynamicFeatureModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZoomManager get() {
    return provideZoomManager(module, applicationProvider.get());
  }

  public static DynamicFeatureModule_ProvideZoomManagerFactory create(DynamicFeatureModule module,
      Provider<Application> applicationProvider) {
    return new DynamicFeatureModule_ProvideZoomManagerFactory(module, applicationProvider);
  }

  public static ZoomManager provideZoomManager(DynamicFeatureModule instance,
      Application application) {
    // A null module result surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideZoomManager(application));
  }
}
