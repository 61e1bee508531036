package com.torrenor.gratus.page.main.module;

import android.view.animation.Interpolator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class MainActivityModule_CreateAccelerateDecelerateInterpolatorFactory implements Factory<Interpolator> {
  private final MainActivityModule module;

  public MainActivityModule_CreateAccelerateDecelerateInterpolatorFactory(
      MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Interpolator get() {
    return createAccelerateDecelerateInterpolator(module);
  }

  public static MainActivityModule_CreateAccelerateDecelerateInterpolatorFactory create(
      MainActivityModule module) {
    return new MainActivityModule_CreateAccelerateDecelerateInterpolatorFactory(module);
  }

  public static Interpolator createAccelerateDecelerateInterpolator(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAccelerateDecelerateInterpolator());
  }
}
