/*
 * Dagger factory for the animation bound as @Named("BottomBarAnimation"). get() resolves the named
 * interpolator and the named animation listener from their providers, then hands both to
 * createBottomBarAnimation. The static create builds a reusable factory. The static
 * provideAnimation lets a component call the module method directly with values it has already
 * resolved.
 */
package com.torrenor.gratus.page.main.module;

import android.view.animation.Animation;
import android.view.animation.Interpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainActivityCNModule_ProvideAnimationFactory
    implements Factory<Animation> {
  private final MainActivityCNModule module;

  private final Provider<Interpolator> interpolatorProvider;

  private final Provider<Animation.AnimationListener> listenerProvider;

  public MainActivityCNModule_ProvideAnimationFactory(
      MainActivityCNModule module,
      Provider<Interpolator> interpolatorProvider,
      Provider<Animation.AnimationListener> listenerProvider) {
    this.module = module;
    this.interpolatorProvider = interpolatorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Animation get() {
    // The interpolator is resolved before the listener, matching the parameter order of
    // createBottomBarAnimation.
    return provideAnimation(module, interpolatorProvider.get(), listenerProvider.get());
  }

  public static MainActivityCNModule_ProvideAnimationFactory create(
      MainActivityCNModule module,
      Provider<Interpolator> interpolatorProvider,
      Provider<Animation.AnimationListener> listenerProvider) {
    return new MainActivityCNModule_ProvideAnimationFactory(module, interpolatorProvider, listenerProvider);
  }

  public static Animation provideAnimation(
      MainActivityCNModule instance,
      Interpolator interpolator,
      Animation.AnimationListener listener) {
    // A null from the module method raises a NullPointerException here rather than at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.createBottomBarAnimation(interpolator, listener));
  }
}
