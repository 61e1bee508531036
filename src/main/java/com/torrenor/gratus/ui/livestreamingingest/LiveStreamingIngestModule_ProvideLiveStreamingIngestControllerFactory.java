/*
 * Supplies a LiveStreamingIngestController by calling the matching provide method on a
 * LiveStreamingIngestModule instance and rejecting a null result. The scope metadata names
 * FragmentScope, but get() itself caches nothing: each call asks the module again.
 */
package com.torrenor.gratus.ui.livestreamingingest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveStreamingIngestModule_ProvideLiveStreamingIngestControllerFactory implements Factory<LiveStreamingIngestController> {
  /**
   * The single module instance whose method builds every controller this factory returns.
   */
  private final LiveStreamingIngestModule module;

  public LiveStreamingIngestModule_ProvideLiveStreamingIngestControllerFactory(
      LiveStreamingIngestModule module) {
    this.module = module;
  }

  @Override
  public LiveStreamingIngestController get() {
    // Calls the static helper so that get() and direct static callers share one code path.
    return provideLiveStreamingIngestController(module);
  }

  public static LiveStreamingIngestModule_ProvideLiveStreamingIngestControllerFactory create(
      LiveStreamingIngestModule module) {
    return new LiveStreamingIngestModule_ProvideLiveStreamingIngestControllerFactory(module);
  }

  public static LiveStreamingIngestController provideLiveStreamingIngestController(
      LiveStreamingIngestModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null controller therefore fails here rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStreamingIngestController());
  }
}
