/*
 * Supplies a CommonService by fetching a Retrofit from its provider and passing it to
 * NetworkModule.provideCommonService. Each get() repeats that call without caching, and the
 * Singleton scope metadata leaves reuse to the container.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommonServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // The Retrofit is resolved only here, so building it waits until a CommonService is asked for.
    return provideCommonService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommonServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonService provideCommonService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
  }
}
