/*
 * Supplies a ReferralCenterService by passing a Retrofit to
 * NetworkModule.provideReferralCenterService. The factory keeps only the module and a Retrofit
 * provider, so constructing it has no side effects. Each get resolves the Retrofit, then delegates
 * to the static method, which callers holding a Retrofit can also call directly.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ReferralCenterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideReferralCenterServiceFactory implements Factory<ReferralCenterService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReferralCenterServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralCenterService get() {
    // The Retrofit is taken from the provider at call time, not at construction.
    return provideReferralCenterService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReferralCenterServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReferralCenterServiceFactory(module, retrofitProvider);
  }

  public static ReferralCenterService provideReferralCenterService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralCenterService(retrofit));
  }
}
