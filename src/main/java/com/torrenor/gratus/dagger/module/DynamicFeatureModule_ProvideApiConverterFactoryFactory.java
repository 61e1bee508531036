/*
 * Supplies the ApiConverterFactory by taking a TrackingHelper from its provider and passing it to
 * DynamicFeatureModule.provideApiConverterFactory. It fails with a NullPointerException if that
 * call returns null.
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

/**
 * No qualifier is listed, unlike the Named client factory, so this is the unqualified
 * ApiConverterFactory binding. Reusable sharing is left to the component.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideApiConverterFactoryFactory implements Factory<ApiConverterFactory> {
  private final DynamicFeatureModule module;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public DynamicFeatureModule_ProvideApiConverterFactoryFactory(DynamicFeatureModule module,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static DynamicFeatureModule_ProvideApiConverterFactoryFactory create(
      DynamicFeatureModule module, Provider<TrackingHelper> trackingHelperProvider) {
    return new DynamicFeatureModule_ProvideApiConverterFactoryFactory(module, trackingHelperProvider);
  }

  public static ApiConverterFactory provideApiConverterFactory(DynamicFeatureModule instance,
      TrackingHelper trackingHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiConverterFactory(trackingHelper));
  }

  @Override
  public ApiConverterFactory get() {
    // TrackingHelper is requested on each call, so each get() builds a new converter factory
    // unless the component caches the result.
    return provideApiConverterFactory(module, trackingHelperProvider.get());
  }
}
