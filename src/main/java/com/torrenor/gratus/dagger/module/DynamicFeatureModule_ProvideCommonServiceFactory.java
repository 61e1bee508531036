/*
 * Builds a CommonService for Dagger by passing a Retrofit from the injected provider to the
 * module's provideCommonService. get() fetches that Retrofit anew on each call and routes it, with
 * the stored module, through the static proxy. The @Named and @Reusable annotations are metadata
 * only, and this class caches nothing.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.CommonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final DynamicFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DynamicFeatureModule_ProvideCommonServiceFactory(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return provideCommonService(module, retrofitProvider.get());
  }

  public static DynamicFeatureModule_ProvideCommonServiceFactory create(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicFeatureModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link DynamicFeatureModule#provideCommonService(Retrofit)}. */
  public static CommonService provideCommonService(
      DynamicFeatureModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
  }
}
