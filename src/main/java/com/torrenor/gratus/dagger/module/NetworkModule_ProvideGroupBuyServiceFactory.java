/*
 * Builds a GroupBuyService on request by resolving a Retrofit and calling
 * NetworkModule.provideGroupBuyService with it. get() goes through the static
 * provideGroupBuyService, which can also be called directly with an explicit module and Retrofit.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.GroupBuyService;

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
public final class NetworkModule_ProvideGroupBuyServiceFactory implements Factory<GroupBuyService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGroupBuyServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupBuyService get() {
    // Each call resolves the Retrofit afresh and asks the module again; no result is kept.
    return provideGroupBuyService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGroupBuyServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGroupBuyServiceFactory(module, retrofitProvider);
  }

  public static GroupBuyService provideGroupBuyService(NetworkModule instance, Retrofit retrofit) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBuyService(retrofit));
  }
}
