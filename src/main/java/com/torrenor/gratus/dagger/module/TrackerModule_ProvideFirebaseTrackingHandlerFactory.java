/*
 * Supplies a TrackingHandler by giving a FirebaseAnalytics instance and Gson to
 * TrackerModule.provideFirebaseTrackingHandler. The binding carries no scope in its metadata and
 * the factory keeps no result, so every get() resolves both inputs and invokes the module once
 * more.
 */
package com.torrenor.gratus.dagger.module;

import com.google.firebase.analytics.FirebaseAnalytics;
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
public final class TrackerModule_ProvideFirebaseTrackingHandlerFactory implements Factory<TrackingHandler> {
  private final TrackerModule module;

  // Provides the FirebaseAnalytics instance the handler wraps; whatever this provider returns is
  // passed on as is.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Gson> gsonProvider;

  public TrackerModule_ProvideFirebaseTrackingHandlerFactory(TrackerModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackingHandler get() {
    // The FirebaseAnalytics value goes first and Gson second, matching the module method's
    // parameter order.
    return provideFirebaseTrackingHandler(module, firebaseAnalyticsProvider.get(), gsonProvider.get());
  }

  public static TrackerModule_ProvideFirebaseTrackingHandlerFactory create(TrackerModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Gson> gsonProvider) {
    return new TrackerModule_ProvideFirebaseTrackingHandlerFactory(module, firebaseAnalyticsProvider, gsonProvider);
  }

  // The parameter is named mFirebaseAnalytics but is simply the resolved FirebaseAnalytics; the
  // method forwards it to the module unchanged.
  public static TrackingHandler provideFirebaseTrackingHandler(TrackerModule instance,
      FirebaseAnalytics mFirebaseAnalytics, Gson gson) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTrackingHandler(mFirebaseAnalytics, gson));
  }
}
