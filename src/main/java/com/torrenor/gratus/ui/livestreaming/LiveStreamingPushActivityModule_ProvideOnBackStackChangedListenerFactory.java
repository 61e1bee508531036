/*
 * Creates the back-stack listener for LiveStreamingPushActivity from the activity and its
 * FragmentManager by delegating to the module. The FragmentFlowManager factory consumes this
 * listener, which places this binding between the FragmentManager and flow manager bindings.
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
 * Scope is recorded as ActivityScope, but this factory's get() builds a new listener through the
 * module on every call.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingPushActivityModule_ProvideOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final LiveStreamingPushActivityModule module;

  private final Provider<LiveStreamingPushActivity> activityProvider;

  // Supplies the FragmentManager produced by the FragmentManager factory, so the listener and the
  // flow manager can work on the same manager if that binding is scoped.
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LiveStreamingPushActivityModule_ProvideOnBackStackChangedListenerFactory(
      LiveStreamingPushActivityModule module,
      Provider<LiveStreamingPushActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // The activity is resolved first and the FragmentManager second, matching the module method's
    // parameter order.
    return provideOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  // The providers are forwarded by position to the constructor, so their order must match.
  public static LiveStreamingPushActivityModule_ProvideOnBackStackChangedListenerFactory create(
      LiveStreamingPushActivityModule module,
      Provider<LiveStreamingPushActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LiveStreamingPushActivityModule_ProvideOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  // Static variant for callers that already hold the activity and FragmentManager.
  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener(
      LiveStreamingPushActivityModule instance, LiveStreamingPushActivity activity,
      FragmentManager fragmentManager) {
    // Throws if the module yields a null listener, so the flow manager is never built with one.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackStackChangedListener(activity, fragmentManager));
  }
}
