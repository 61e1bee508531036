/*
 * Exposes the StethoInterceptor from DynamicFeatureModule.provideStethoInterceptor as a Dagger
 * factory with no dependencies beyond the module itself.
 */
package com.torrenor.gratus.dagger.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideStethoInterceptorFactory implements Factory<StethoInterceptor> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideStethoInterceptorFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    // Reuse of one interceptor across clients, if any, comes from the component, since get always
    // goes back to the module.
    return provideStethoInterceptor(module);
  }

  public static DynamicFeatureModule_ProvideStethoInterceptorFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideStethoInterceptorFactory(module);
  }

  public static StethoInterceptor provideStethoInterceptor(DynamicFeatureModule instance) {
    // The module runs on each call, with no caching in this class, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStethoInterceptor());
  }
}
