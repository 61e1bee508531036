/*
 * Supplies the FragmentManager for LiveStreamingPushActivity by passing the activity from its
 * provider to LiveStreamingPushActivityModule.provideFragmentManager. The listener factory depends
 * on this binding.
 */
package com.torrenor.gratus.ui.livestreaming;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is only recorded here. get() does not cache, so sharing one FragmentManager across
 * consumers relies on the scoped wrapper around this factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingPushActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final LiveStreamingPushActivityModule module;

  private final Provider<LiveStreamingPushActivity> activityProvider;

  public LiveStreamingPushActivityModule_ProvideFragmentManagerFactory(
      LiveStreamingPushActivityModule module, Provider<LiveStreamingPushActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Resolves the activity on each call before asking the module for its FragmentManager.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static LiveStreamingPushActivityModule_ProvideFragmentManagerFactory create(
      LiveStreamingPushActivityModule module, Provider<LiveStreamingPushActivity> activityProvider) {
    return new LiveStreamingPushActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  // The static form takes the activity directly, for callers that already have it.
  public static FragmentManager provideFragmentManager(LiveStreamingPushActivityModule instance,
      LiveStreamingPushActivity activity) {
    // A null FragmentManager from the module makes this throw, rather than passing null on to the
    // listener and flow manager bindings.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
