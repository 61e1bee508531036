/*
 * Supplies a LiveStreamingService. get() resolves a Retrofit from its provider and passes it
 * through the static provideLiveStreamingService to the module method of the same name, which then
 * checks the result for null.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.LiveStreamingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton marker is only metadata. This factory holds no instance, so repeated get() calls
 * each reach the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLiveStreamingServiceFactory
    implements Factory<LiveStreamingService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLiveStreamingServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveStreamingService get() {
    // The Retrofit is fetched lazily per call. Nothing about it is stored in the factory.
    return provideLiveStreamingService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLiveStreamingServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLiveStreamingServiceFactory(module, retrofitProvider);
  }

  public static LiveStreamingService provideLiveStreamingService(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so consumers never receive a null
    // LiveStreamingService.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLiveStreamingService(retrofit));
  }
}
