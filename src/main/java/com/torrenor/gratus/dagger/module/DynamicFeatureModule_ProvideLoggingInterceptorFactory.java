/*
 * Supplies an OkHttp Interceptor from the module's no-argument provideLoggingInterceptor, with a
 * @Named qualifier recorded in metadata to tell it apart from other Interceptor bindings. get()
 * calls the module through the static proxy, which throws a NullPointerException on null, and
 * nothing is cached.
 */
package com.torrenor.gratus.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideLoggingInterceptorFactory
    implements Factory<Interceptor> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideLoggingInterceptorFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The result is typed only as Interceptor, so callers see none of the module's concrete type.
    return provideLoggingInterceptor(module);
  }

  public static DynamicFeatureModule_ProvideLoggingInterceptorFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideLoggingInterceptorFactory(module);
  }

  /** Proxies {@link DynamicFeatureModule#provideLoggingInterceptor()}. */
  public static Interceptor provideLoggingInterceptor(DynamicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
