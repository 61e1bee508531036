/*
 * Supplies the activity-scoped FragmentManager by handing the resolved LiveStreamingPlayActivity
 * to LiveStreamingPlayActivityModule.provideFragmentManager. The back-stack listener factory
 * depends on this type, so it sits early in that chain.
 */
package com.torrenor.gratus.ui.livestreaming.pull;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class LiveStreamingPlayActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final LiveStreamingPlayActivityModule module;

  private final Provider<LiveStreamingPlayActivity> activityProvider;

  public LiveStreamingPlayActivityModule_ProvideFragmentManagerFactory(
      LiveStreamingPlayActivityModule module,
      Provider<LiveStreamingPlayActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity provider is resolved on each call; this class keeps no FragmentManager between
    // calls.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static LiveStreamingPlayActivityModule_ProvideFragmentManagerFactory create(
      LiveStreamingPlayActivityModule module,
      Provider<LiveStreamingPlayActivity> activityProvider) {
    return new LiveStreamingPlayActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(LiveStreamingPlayActivityModule instance,
      LiveStreamingPlayActivity activity) {
    // A null return from the module fails here with a NullPointerException rather than reaching
    // the listener or flow-manager factories.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
