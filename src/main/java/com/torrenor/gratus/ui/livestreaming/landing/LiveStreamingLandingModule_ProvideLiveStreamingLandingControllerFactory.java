/*
 * Supplies the LiveStreamingLandingController by delegating to the held module's
 * provideLiveStreamingLandingController method and rejecting a null result.
 */
package com.torrenor.gratus.ui.livestreaming.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded FragmentScope is only metadata. This factory caches nothing, so each get() calls
 * the module again, and the scoping must be applied by the component.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingLandingModule_ProvideLiveStreamingLandingControllerFactory implements Factory<LiveStreamingLandingController> {
  private final LiveStreamingLandingModule module;

  public LiveStreamingLandingModule_ProvideLiveStreamingLandingControllerFactory(
      LiveStreamingLandingModule module) {
    this.module = module;
  }

  @Override
  public LiveStreamingLandingController get() {
    return provideLiveStreamingLandingController(module);
  }

  public static LiveStreamingLandingModule_ProvideLiveStreamingLandingControllerFactory create(
      LiveStreamingLandingModule module) {
    return new LiveStreamingLandingModule_ProvideLiveStreamingLandingControllerFactory(module);
  }

  public static LiveStreamingLandingController provideLiveStreamingLandingController(
      LiveStreamingLandingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // controller never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStreamingLandingController());
  }
}
