/*
 * Builds the bottom-bar Animation by resolving the interpolator and listener providers and passing
 * both to MainActivityModule.createBottomBarAnimation. The qualifier metadata names
 * javax.inject.Named because both inputs are requested by name. The providers handed in must be
 * the ones bound under those names.
 */
package com.torrenor.gratus.page.main.module;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Interpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideAnimationFactory implements Factory<Animation> {
  private final MainActivityModule module;

  private final Provider<Interpolator> interpolatorProvider;

  private final Provider<AnimationListener> listenerProvider;

  public MainActivityModule_ProvideAnimationFactory(MainActivityModule module,
      Provider<Interpolator> interpolatorProvider,
      Provider<AnimationListener> listenerProvider) {
    this.module = module;
    this.interpolatorProvider = interpolatorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Animation get() {
    // Both providers are called on every get(), in order, before the module method runs. Each call
    // produces a new Animation unless scoping outside this class reuses the first one.
    return provideAnimation(module, interpolatorProvider.get(), listenerProvider.get());
  }

  public static MainActivityModule_ProvideAnimationFactory create(MainActivityModule module,
      Provider<Interpolator> interpolatorProvider,
      Provider<AnimationListener> listenerProvider) {
    // Equivalent to the constructor, and it only keeps the three references.
    return new MainActivityModule_ProvideAnimationFactory(module, interpolatorProvider, listenerProvider);
  }

  public static Animation provideAnimation(MainActivityModule instance,
      Interpolator interpolator, AnimationListener listener) {
    // A null Animation from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createBottomBarAnimation(interpolator, listener));
  }
}
