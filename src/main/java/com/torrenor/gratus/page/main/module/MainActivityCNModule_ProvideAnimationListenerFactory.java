/*
 * Dagger factory for the animation listener bound as @Named("BottomBarAnimationListener"). get()
 * takes MainActivityCN from its provider and passes it to createBottomBarAnimationListener. The
 * returned listener keeps that activity reference so that, when the slide ends, it can hide the
 * bottom bar views. The qualifier metadata records that this binding is keyed by @Named.
 */
package com.torrenor.gratus.page.main.module;

import android.view.animation.Animation;

import com.torrenor.gratus.page.main.activity.MainActivityCN;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainActivityCNModule_ProvideAnimationListenerFactory
    implements Factory<Animation.AnimationListener> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_ProvideAnimationListenerFactory(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public Animation.AnimationListener get() {
    // The activity is resolved on each call; keeping one listener per activity depends on the
    // component applying the ActivityScope.
    return provideAnimationListener(module, cnProvider.get());
  }

  public static MainActivityCNModule_ProvideAnimationListenerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_ProvideAnimationListenerFactory(module, cnProvider);
  }

  public static Animation.AnimationListener provideAnimationListener(
      MainActivityCNModule instance, MainActivityCN cn) {
    // Null results are rejected with a NullPointerException before the listener is handed on.
    return Preconditions.checkNotNullFromProvides(
        instance.createBottomBarAnimationListener(cn));
  }
}
