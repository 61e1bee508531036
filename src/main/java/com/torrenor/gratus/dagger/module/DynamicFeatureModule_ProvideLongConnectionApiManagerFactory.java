/*
 * Produces an ApiManager for Dagger from an ApiClientV2 drawn from the injected provider, through
 * the module's provideLongConnectionApiManager. The @Named qualifier in the metadata keeps this
 * ApiManager binding apart from any differently qualified one. Each get() resolves the client,
 * calls the module and null-checks the result in the static proxy; the factory keeps no manager of
 * its own.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ApiClientV2;
import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideLongConnectionApiManagerFactory
    implements Factory<ApiManager> {
  private final DynamicFeatureModule module;

  private final Provider<ApiClientV2> apiClientProvider;

  public DynamicFeatureModule_ProvideLongConnectionApiManagerFactory(
      DynamicFeatureModule module, Provider<ApiClientV2> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiManager get() {
    // The client is resolved before the module is touched, so a failing ApiClientV2 provider
    // leaves the module uncalled.
    return provideLongConnectionApiManager(module, apiClientProvider.get());
  }

  public static DynamicFeatureModule_ProvideLongConnectionApiManagerFactory create(
      DynamicFeatureModule module, Provider<ApiClientV2> apiClientProvider) {
    return new DynamicFeatureModule_ProvideLongConnectionApiManagerFactory(
        module, apiClientProvider);
  }

  /** Proxies {@link DynamicFeatureModule#provideLongConnectionApiManager(ApiClientV2)}. */
  public static ApiManager provideLongConnectionApiManager(
      DynamicFeatureModule instance, ApiClientV2 apiClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLongConnectionApiManager(apiClient));
  }
}
