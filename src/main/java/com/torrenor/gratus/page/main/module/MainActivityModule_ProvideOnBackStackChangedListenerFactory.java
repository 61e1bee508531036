/*
 * Supplies the FragmentManager.OnBackStackChangedListener binding by resolving MainActivity and
 * FragmentManager from their providers and passing both to the module's
 * createOnBackStackChangedListener. It sits in the middle of a chain: the FragmentManager binding
 * feeds this listener, and the FragmentFlowManager binding consumes it. Every get calls the module
 * again, since the factory keeps no instance.
 */
package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.main.activity.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideOnBackStackChangedListenerFactory
    implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainActivityModule_ProvideOnBackStackChangedListenerFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // The activity is resolved before the FragmentManager; the two are passed separately even
    // though the FragmentManager binding is itself built from the activity.
    return provideOnBackStackChangedListener(
        module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static MainActivityModule_ProvideOnBackStackChangedListenerFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainActivityModule_ProvideOnBackStackChangedListenerFactory(
        module, activityProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener(
      MainActivityModule instance,
      MainActivity activity,
      FragmentManager fragmentManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.createOnBackStackChangedListener(activity, fragmentManager));
  }
}
