/*
 * Supplies the FragmentManager.OnBackStackChangedListener that the flow-manager factory needs,
 * built by LiveStreamingPlayActivityModule from the activity and its FragmentManager. Dependencies
 * resolve in order: first the activity, then the FragmentManager, which itself comes from the
 * activity through ProvideFragmentManagerFactory.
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
public final class LiveStreamingPlayActivityModule_ProvideOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final LiveStreamingPlayActivityModule module;

  private final Provider<LiveStreamingPlayActivity> activityProvider;

  /**
   * Needed in addition to the activity, so resolving this listener also resolves the
   * FragmentManager binding.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LiveStreamingPlayActivityModule_ProvideOnBackStackChangedListenerFactory(
      LiveStreamingPlayActivityModule module,
      Provider<LiveStreamingPlayActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // Both providers are queried on every call; the listener returned depends entirely on what the
    // module builds from them.
    return provideOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static LiveStreamingPlayActivityModule_ProvideOnBackStackChangedListenerFactory create(
      LiveStreamingPlayActivityModule module,
      Provider<LiveStreamingPlayActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LiveStreamingPlayActivityModule_ProvideOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener(
      LiveStreamingPlayActivityModule instance, LiveStreamingPlayActivity activity,
      FragmentManager fragmentManager) {
    // A null from the module raises a NullPointerException here, so the listener cannot reach
    // provideFragmentFlowManager as null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackStackChangedListener(activity, fragmentManager));
  }
}
