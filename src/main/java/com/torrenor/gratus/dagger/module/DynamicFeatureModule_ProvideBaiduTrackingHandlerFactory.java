/*
 * Supplies a TrackingHandler that DynamicFeatureModule builds from the Application and a Gson
 * instance. get() resolves the Application Provider first and then the Gson Provider, and passes
 * both with the module to the static provide method. That method forwards them and rejects a null
 * handler with a NullPointerException.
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory implements Factory<TrackingHandler> {
  private final DynamicFeatureModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory(DynamicFeatureModule module,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  // A fresh module call is made each time, so any reuse of one handler has to come from the
  // component.
  @Override
  public TrackingHandler get() {
    return provideBaiduTrackingHandler(module, applicationProvider.get(), gsonProvider.get());
  }

  public static DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory create(
      DynamicFeatureModule module, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory(module, applicationProvider, gsonProvider);
  }

  // The arguments must stay in the module's order, Application before Gson.
  public static TrackingHandler provideBaiduTrackingHandler(DynamicFeatureModule instance,
      Application application, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaiduTrackingHandler(application, gson));
  }
}
