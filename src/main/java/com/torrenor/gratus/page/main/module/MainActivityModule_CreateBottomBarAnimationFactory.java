package com.torrenor.gratus.page.main.module;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_CreateBottomBarAnimationFactory implements Factory<Animation> {
  private final MainActivityModule module;

  private final Provider<Interpolator> interpolatorProvider;

  private final Provider<Animation.AnimationListener> listenerProvider;

  public MainActivityModule_CreateBottomBarAnimationFactory(MainActivityModule module,
      Provider<Interpolator> interpolatorProvider,
      Provider<Animation.AnimationListener> listenerProvider) {
    this.module = module;
    this.interpolatorProvider = interpolatorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Animation get() {
    return createBottomBarAnimation(module, interpolatorProvider.get(), listenerProvider.get());
  }

  public static MainActivityModule_CreateBottomBarAnimationFactory create(MainActivityModule module,
      Provider<Interpolator> interpolatorProvider,
      Provider<Animation.AnimationListener> listenerProvider) {
    return new MainActivityModule_CreateBottomBarAnimationFactory(module, interpolatorProvider, listenerProvider);
  }

  public static Animation createBottomBarAnimation(MainActivityModule instance,
      Interpolator interpolator, Animation.AnimationListener listener) {
    return Preconditions.checkNotNullFromProvides(instance.createBottomBarAnimation(interpolator, listener));
  }
}
