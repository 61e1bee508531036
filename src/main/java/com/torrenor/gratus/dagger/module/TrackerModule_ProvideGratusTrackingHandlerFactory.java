/*
 * Supplies a TrackingHandler by passing a CommonRepository and a Gson instance to
 * TrackerModule.provideGratusTrackingHandler. No scope is recorded, and the factory caches
 * nothing, so every get() resolves the repository and Gson again and calls the module for a
 * handler.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.tracking.TrackingHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerModule_ProvideGratusTrackingHandlerFactory implements Factory<TrackingHandler> {
  private final TrackerModule module;

  // Repository handed to the module; the handler's dependence on it is decided entirely inside the
  // module method.
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public TrackerModule_ProvideGratusTrackingHandlerFactory(TrackerModule module,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingHandler get() {
    // Both providers are resolved per call, repository first and Gson second, matching the
    // module's parameters.
    return provideGratusTrackingHandler(module, commonRepositoryProvider.get(), gsonProvider.get());
  }

  public static TrackerModule_ProvideGratusTrackingHandlerFactory create(TrackerModule module,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Gson> gsonProvider) {
    return new TrackerModule_ProvideGratusTrackingHandlerFactory(module, commonRepositoryProvider, gsonProvider);
  }

  // Static form taking pre-resolved arguments, so it can be used without constructing the factory.
  public static TrackingHandler provideGratusTrackingHandler(TrackerModule instance,
      CommonRepository commonRepository, Gson gson) {
    // A null return from the module causes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusTrackingHandler(commonRepository, gson));
  }
}
