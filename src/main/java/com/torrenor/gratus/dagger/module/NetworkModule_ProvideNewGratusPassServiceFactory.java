/*
 * Supplies a NewGratusPassService by handing a Retrofit to
 * NetworkModule.provideNewGratusPassService. Callers can build the factory through create or the
 * constructor and then call get, which pulls a Retrofit from its provider on each call. They can
 * also call the static provideNewGratusPassService with a Retrofit they already hold. Both paths
 * end in the same module call and the same null check.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.NewGratusPassService;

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
public final class NetworkModule_ProvideNewGratusPassServiceFactory implements Factory<NewGratusPassService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewGratusPassServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewGratusPassService get() {
    return provideNewGratusPassService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewGratusPassServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewGratusPassServiceFactory(module, retrofitProvider);
  }

  public static NewGratusPassService provideNewGratusPassService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNewGratusPassService(retrofit));
  }
}
