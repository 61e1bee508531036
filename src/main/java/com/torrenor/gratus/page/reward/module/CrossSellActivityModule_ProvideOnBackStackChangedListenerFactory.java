/*
 * Dagger-generated factory that builds the back-stack change listener: get() resolves the
 * CrossSellActivity and a FragmentManager, in that order, and passes both to
 * CrossSellActivityModule.provideOnBackStackChangedListener, rejecting null. Its output has the
 * listener type that the FragmentFlowManager factory takes as input.
 */
package com.torrenor.gratus.page.reward.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.reward.activity.CrossSellActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class CrossSellActivityModule_ProvideOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final CrossSellActivityModule module;

  private final Provider<CrossSellActivity> activityProvider;

  /**
   * Its type matches what CrossSellActivityModule_ProvideFragmentManagerFactory supplies, so the
   * listener can depend on that binding.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public CrossSellActivityModule_ProvideOnBackStackChangedListenerFactory(
      CrossSellActivityModule module, Provider<CrossSellActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // The activity is fetched before the FragmentManager because Java evaluates arguments left to
    // right; if either provider throws, the module method is not called.
    return provideOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static CrossSellActivityModule_ProvideOnBackStackChangedListenerFactory create(
      CrossSellActivityModule module, Provider<CrossSellActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new CrossSellActivityModule_ProvideOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  /**
   * Static path for callers that already hold the activity and FragmentManager; no providers are
   * touched.
   */
  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener(
      CrossSellActivityModule instance, CrossSellActivity activity,
      FragmentManager fragmentManager) {
    // A null listener from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackStackChangedListener(activity, fragmentManager));
  }
}
