package com.torrenor.gratus.page.main.module;

import android.view.animation.Animation;
import com.torrenor.gratus.page.main.activity.MainActivity;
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
public final class MainActivityModule_CreateBottomBarAnimationListenerFactory implements Factory<Animation.AnimationListener> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_CreateBottomBarAnimationListenerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Animation.AnimationListener get() {
    return createBottomBarAnimationListener(module, activityProvider.get());
  }

  public static MainActivityModule_CreateBottomBarAnimationListenerFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_CreateBottomBarAnimationListenerFactory(module, activityProvider);
  }

  public static Animation.AnimationListener createBottomBarAnimationListener(
      MainActivityModule instance, MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createBottomBarAnimationListener(activity));
  }
}
