/*
 * Builds an ApiManager from an ApiClientV2 by calling
 * NetworkModule.provideLongConnectionApiManager. Unlike the service factories here, its input is
 * not a Retrofit but the client type that the ProvideLongConnectionApiClientV2 factory creates
 * from one.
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

/**
 * Scope is metadata only. Each get() resolves a client and builds a manager anew unless the
 * providers return cached objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLongConnectionApiManagerFactory
    implements Factory<ApiManager> {
  private final NetworkModule module;

  /**
   * Supplies the client the manager wraps. It is queried per get(), so the manager receives
   * whatever instance the provider returns at that moment.
   */
  private final Provider<ApiClientV2> apiClientV2Provider;

  public NetworkModule_ProvideLongConnectionApiManagerFactory(
      NetworkModule module, Provider<ApiClientV2> apiClientV2Provider) {
    this.module = module;
    this.apiClientV2Provider = apiClientV2Provider;
  }

  @Override
  public ApiManager get() {
    // The client is resolved before the module call. Any failure in obtaining it stops the build
    // before the manager method runs.
    return provideLongConnectionApiManager(module, apiClientV2Provider.get());
  }

  public static NetworkModule_ProvideLongConnectionApiManagerFactory create(
      NetworkModule module, Provider<ApiClientV2> apiClientV2Provider) {
    return new NetworkModule_ProvideLongConnectionApiManagerFactory(module, apiClientV2Provider);
  }

  public static ApiManager provideLongConnectionApiManager(
      NetworkModule instance, ApiClientV2 apiClientV2) {
    // Throws NullPointerException if the module returns no manager.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLongConnectionApiManager(apiClientV2));
  }
}
