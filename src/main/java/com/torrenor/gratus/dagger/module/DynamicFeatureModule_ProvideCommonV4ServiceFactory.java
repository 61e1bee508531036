/*
 * Creates a CommonV4Service for Dagger from a Retrofit supplied by the injected provider, via the
 * module's provideCommonV4Service. Each get() asks the provider for a Retrofit before touching the
 * module, so a failing provider stops the call early. The @Named qualifier and @Reusable scope
 * appear only as annotations, and this class keeps no cached result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.CommonV4Service;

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
public final class DynamicFeatureModule_ProvideCommonV4ServiceFactory
    implements Factory<CommonV4Service> {
  private final DynamicFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DynamicFeatureModule_ProvideCommonV4ServiceFactory(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonV4Service get() {
    return provideCommonV4Service(module, retrofitProvider.get());
  }

  /**
   * create only forwards to the constructor; the provider is stored, not invoked, so no Retrofit
   * is requested until get() runs.
   */
  public static DynamicFeatureModule_ProvideCommonV4ServiceFactory create(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicFeatureModule_ProvideCommonV4ServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link DynamicFeatureModule#provideCommonV4Service(Retrofit)}. */
  public static CommonV4Service provideCommonV4Service(
      DynamicFeatureModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonV4Service(retrofit));
  }
}
