/*
 * Supplies a TrackingHandler by handing the Application and a Gson instance to
 * TrackerModule.provideBaiduTrackingHandler. The empty @ScopeMetadata marks the binding as
 * unscoped, and the factory caches nothing, so every get() runs the module method again.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;

import com.google.gson.Gson;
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
public final class TrackerModule_ProvideBaiduTrackingHandlerFactory implements Factory<TrackingHandler> {
  // Module whose method builds the handler; the same instance is used on every call.
  private final TrackerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public TrackerModule_ProvideBaiduTrackingHandlerFactory(TrackerModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingHandler get() {
    // Resolves the application and Gson providers on every call, in the order the module method's
    // parameters expect.
    return provideBaiduTrackingHandler(module, applicationProvider.get(), gsonProvider.get());
  }

  public static TrackerModule_ProvideBaiduTrackingHandlerFactory create(TrackerModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new TrackerModule_ProvideBaiduTrackingHandlerFactory(module, applicationProvider, gsonProvider);
  }

  // Static path that works without a factory instance; it takes the already-resolved arguments and
  // delegates straight to the module.
  public static TrackingHandler provideBaiduTrackingHandler(TrackerModule instance,
      Application application, Gson gson) {
    // Throws NullPointerException if the module returns null in place of a handler.
    return Preconditions.checkNotNullFromProvides(instance.provideBaiduTrackingHandler(application, gson));
  }
}
