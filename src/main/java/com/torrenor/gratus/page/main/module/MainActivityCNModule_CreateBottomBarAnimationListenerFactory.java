package com.torrenor.gratus.page.main.module;

import android.view.animation.Animation;
import com.torrenor.gratus.page.main.activity.MainActivityCN;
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
public final class MainActivityCNModule_CreateBottomBarAnimationListenerFactory implements Factory<Animation.AnimationListener> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_CreateBottomBarAnimationListenerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public Animation.AnimationListener get() {
    return createBottomBarAnimationListener(module, cnProvider.get());
  }

  public static MainActivityCNModule_CreateBottomBarAnimationListenerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_CreateBottomBarAnimationListenerFactory(module, cnProvider);
  }

  public static Animation.AnimationListener createBottomBarAnimationListener(
      MainActivityCNModule instance, MainActivityCN cn) {
    return Preconditions.checkNotNullFromProvides(instance.createBottomBarAnimationListener(cn));
  }
}
