/*
 * Creates a RefreshTokenClient from a Retrofit through the module's provideRefreshTokenClient.
 * get() resolves the Retrofit from its provider and passes it, with the module, to the static
 * method, which null-checks the result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.network.RefreshTokenClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DynamicFeatureModule_ProvideRefreshTokenClientFactory
    implements Factory<RefreshTokenClient> {
  private final DynamicFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DynamicFeatureModule_ProvideRefreshTokenClientFactory(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenClient get() {
    // The Retrofit provider is called on every get(), so whether instances are shared depends
    // entirely on that provider.
    return provideRefreshTokenClient(module, retrofitProvider.get());
  }

  public static DynamicFeatureModule_ProvideRefreshTokenClientFactory create(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicFeatureModule_ProvideRefreshTokenClientFactory(module, retrofitProvider);
  }

  public static RefreshTokenClient provideRefreshTokenClient(
      DynamicFeatureModule instance, Retrofit retrofit) {
    // Null is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenClient(retrofit));
  }
}
