/*
 * Turns an ApiCustomClient into an ApiCustomManager through the module's provideApiCustomManager.
 * The client is requested from its provider inside get(), so building this factory does not build
 * the client. Each get() call resolves the client and calls the module method again. Any reuse
 * under the Singleton scope is left to whatever wraps this factory.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ApiCustomClient;
import com.torrenor.gratus.api.ApiCustomManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiCustomManagerFactory implements Factory<ApiCustomManager> {
  private final NetworkModule module;

  private final Provider<ApiCustomClient> apiCustomClientProvider;

  public NetworkModule_ProvideApiCustomManagerFactory(
      NetworkModule module, Provider<ApiCustomClient> apiCustomClientProvider) {
    this.module = module;
    this.apiCustomClientProvider = apiCustomClientProvider;
  }

  @Override
  public ApiCustomManager get() {
    return provideApiCustomManager(module, apiCustomClientProvider.get());
  }

  public static NetworkModule_ProvideApiCustomManagerFactory create(
      NetworkModule module, Provider<ApiCustomClient> apiCustomClientProvider) {
    return new NetworkModule_ProvideApiCustomManagerFactory(module, apiCustomClientProvider);
  }

  public static ApiCustomManager provideApiCustomManager(
      NetworkModule instance, ApiCustomClient apiCustomClient) {
    // Throws a NullPointerException if the module returns null, so this path never yields a null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCustomManager(apiCustomClient));
  }
}
