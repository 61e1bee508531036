/*
 * Provides the RxPermissions object for LiveStreamingPushActivity by resolving the activity and
 * passing it to the module's RxPermissions method. The module's result is null-checked before it
 * is returned.
 */
package com.torrenor.gratus.ui.livestreaming;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded for this binding. get() itself calls the module afresh each time.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingPushActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory implements Factory<RxPermissions> {
  private final LiveStreamingPushActivityModule module;

  // The activity is the only input, so the RxPermissions object depends only on which activity is
  // being injected.
  private final Provider<LiveStreamingPushActivity> activityProvider;

  public LiveStreamingPushActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(
      LiveStreamingPushActivityModule module,
      Provider<LiveStreamingPushActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Resolves the activity and delegates through the static method, so both paths apply the same
    // null check.
    return provideRxPermissions$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static LiveStreamingPushActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory create(
      LiveStreamingPushActivityModule module,
      Provider<LiveStreamingPushActivity> activityProvider) {
    return new LiveStreamingPushActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  // Static form for callers that already have the activity and want to skip the provider.
  public static RxPermissions provideRxPermissions$V2_6_213_4322_prodRelease(
      LiveStreamingPushActivityModule instance, LiveStreamingPushActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so injected code can use the
    // result without checking it.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions$V2_6_213_4322_prodRelease(activity));
  }
}
