/*
 * Supplies a TrackingHandler by passing an AppEventsLogger and a Gson instance to
 * TrackerModule.provideFacebookTrackingHandler. The binding is unscoped, as the empty
 * @ScopeMetadata shows, and nothing is stored here, so each get() resolves both providers and
 * calls the module anew.
 */
package com.torrenor.gratus.dagger.module;

import com.facebook.appevents.AppEventsLogger;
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
public final class TrackerModule_ProvideFacebookTrackingHandlerFactory implements Factory<TrackingHandler> {
  private final TrackerModule module;

  // Source of the AppEventsLogger the module builds the handler around; it is resolved again on
  // every get().
  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  private final Provider<Gson> gsonProvider;

  public TrackerModule_ProvideFacebookTrackingHandlerFactory(TrackerModule module,
      Provider<AppEventsLogger> appEventsLoggerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingHandler get() {
    // Argument order matches provideFacebookTrackingHandler: the logger first, then Gson.
    return provideFacebookTrackingHandler(module, appEventsLoggerProvider.get(), gsonProvider.get());
  }

  public static TrackerModule_ProvideFacebookTrackingHandlerFactory create(TrackerModule module,
      Provider<AppEventsLogger> appEventsLoggerProvider, Provider<Gson> gsonProvider) {
    return new TrackerModule_ProvideFacebookTrackingHandlerFactory(module, appEventsLoggerProvider, gsonProvider);
  }

  // Callable without a factory instance, with arguments resolved beforehand; it only delegates to
  // the module.
  public static TrackingHandler provideFacebookTrackingHandler(TrackerModule instance,
      AppEventsLogger appEventsLogger, Gson gson) {
    // A null handler from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookTrackingHandler(appEventsLogger, gson));
  }
}
