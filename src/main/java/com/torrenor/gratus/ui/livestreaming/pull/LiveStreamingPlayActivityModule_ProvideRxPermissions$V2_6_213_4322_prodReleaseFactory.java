/*
 * Supplies the RxPermissions object for LiveStreamingPlayActivity by passing the resolved activity
 * to the module's RxPermissions provider method. The binding is activity-scoped by its metadata,
 * yet this class holds no instance itself.
 */
package com.torrenor.gratus.ui.livestreaming.pull;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class LiveStreamingPlayActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory implements Factory<RxPermissions> {
  private final LiveStreamingPlayActivityModule module;

  private final Provider<LiveStreamingPlayActivity> activityProvider;

  public LiveStreamingPlayActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(
      LiveStreamingPlayActivityModule module,
      Provider<LiveStreamingPlayActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Resolves the activity on each call and delegates to the static helper, which holds the null
    // check.
    return provideRxPermissions$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  /**
   * Static creator, the same as calling the constructor.
   */
  public static LiveStreamingPlayActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory create(
      LiveStreamingPlayActivityModule module,
      Provider<LiveStreamingPlayActivity> activityProvider) {
    return new LiveStreamingPlayActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions$V2_6_213_4322_prodRelease(
      LiveStreamingPlayActivityModule instance, LiveStreamingPlayActivity activity) {
    // Fails with a NullPointerException if the module returns null, so callers never receive a
    // null RxPermissions from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions$V2_6_213_4322_prodRelease(activity));
  }
}
