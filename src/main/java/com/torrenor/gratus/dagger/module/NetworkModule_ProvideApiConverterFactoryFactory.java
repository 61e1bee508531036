/*
 * Supplies the ApiConverterFactory by passing a TrackingHelper, read from its provider at request
 * time, into the module's provideApiConverterFactory. Unlike the Retrofit-based factories in this
 * package, its QualifierMetadata is empty, so neither this binding nor its input carries a
 * qualifier. get() and the static helper share one path, and that helper refuses a null result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.converter.ApiConverterFactory;
import com.torrenor.gratus.api.helper.TrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiConverterFactoryFactory implements Factory<ApiConverterFactory> {
  private final NetworkModule module;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public NetworkModule_ProvideApiConverterFactoryFactory(
      NetworkModule module, Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public ApiConverterFactory get() {
    // Calling trackingHelperProvider.get() here rather than in the constructor leaves the helper
    // unresolved until a converter factory is first requested.
    return provideApiConverterFactory(module, trackingHelperProvider.get());
  }

  public static NetworkModule_ProvideApiConverterFactoryFactory create(
      NetworkModule module, Provider<TrackingHelper> trackingHelperProvider) {
    return new NetworkModule_ProvideApiConverterFactoryFactory(module, trackingHelperProvider);
  }

  public static ApiConverterFactory provideApiConverterFactory(
      NetworkModule instance, TrackingHelper trackingHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiConverterFactory(trackingHelper));
  }
}
