/*
 * Produces an ApiManager by passing an ApiClientV2, the same type the ApiClientV2 factory above
 * yields, to the module's provideApiManager. get() resolves the client from its provider on each
 * call. The static helper turns a null result into a NullPointerException.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final NetworkModule module;

  private final Provider<ApiClientV2> apiClientV2Provider;

  public NetworkModule_ProvideApiManagerFactory(
      NetworkModule module, Provider<ApiClientV2> apiClientV2Provider) {
    this.module = module;
    this.apiClientV2Provider = apiClientV2Provider;
  }

  @Override
  public ApiManager get() {
    // Nothing is stored between calls, so each get() call reaches the module method.
    return provideApiManager(module, apiClientV2Provider.get());
  }

  public static NetworkModule_ProvideApiManagerFactory create(
      NetworkModule module, Provider<ApiClientV2> apiClientV2Provider) {
    return new NetworkModule_ProvideApiManagerFactory(module, apiClientV2Provider);
  }

  public static ApiManager provideApiManager(NetworkModule instance, ApiClientV2 apiClientV2) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiManager(apiClientV2));
  }
}
