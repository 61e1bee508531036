/*
 * Exposes MainActivityModule.createBottomBarAnimationListener as a Factory. get() resolves the
 * activity and hands it to the module method. The result is qualified by name and scoped to the
 * activity, but that reuse is applied outside this class.
 */
package com.torrenor.gratus.page.main.module;

import android.view.animation.Animation.AnimationListener;

import com.torrenor.gratus.page.main.activity.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideAnimationListenerFactory implements Factory<AnimationListener> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideAnimationListenerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AnimationListener get() {
    // The activity is fetched from its provider on every call, before the listener is built.
    return provideAnimationListener(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideAnimationListenerFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    // Only wraps the module and provider in a new factory.
    return new MainActivityModule_ProvideAnimationListenerFactory(module, activityProvider);
  }

  public static AnimationListener provideAnimationListener(MainActivityModule instance,
      MainActivity activity) {
    // The module's result must not be null, or NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.createBottomBarAnimationListener(activity));
  }
}
