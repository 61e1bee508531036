/*
 * Supplies LiveStreamingRepository objects by resolving a stored LiveStreamingService provider on
 * each get and passing the service to newInstance, which calls the repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LiveStreamingRepository_Factory implements Factory<LiveStreamingRepository> {
  private final Provider<LiveStreamingService> liveStreamingServiceProvider;

  public LiveStreamingRepository_Factory(
      Provider<LiveStreamingService> liveStreamingServiceProvider) {
    this.liveStreamingServiceProvider = liveStreamingServiceProvider;
  }

  @Override
  public LiveStreamingRepository get() {
    return newInstance(liveStreamingServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it returns a new factory each time,
   * so two calls give two independent factories over the same provider.
   */
  public static LiveStreamingRepository_Factory create(
      Provider<LiveStreamingService> liveStreamingServiceProvider) {
    return new LiveStreamingRepository_Factory(liveStreamingServiceProvider);
  }

  public static LiveStreamingRepository newInstance(LiveStreamingService liveStreamingService) {
    return new LiveStreamingRepository(liveStreamingService);
  }
}
