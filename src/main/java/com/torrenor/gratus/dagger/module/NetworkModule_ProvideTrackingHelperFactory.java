/*
 * Supplies a TrackingHelper by calling the module's no-argument provideTrackingHelper method, so
 * it needs nothing but the module. Each get call reruns that method, and a null result becomes a
 * NullPointerException.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.TrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier metadata marks this binding as unqualified, unlike the Named bindings beside
 * it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTrackingHelperFactory implements Factory<TrackingHelper> {
  private final NetworkModule module;

  public NetworkModule_ProvideTrackingHelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TrackingHelper get() {
    return provideTrackingHelper(module);
  }

  public static NetworkModule_ProvideTrackingHelperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTrackingHelperFactory(module);
  }

  // Static form with the same null check, for callers that hold the module directly.
  public static TrackingHelper provideTrackingHelper(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingHelper());
  }
}
