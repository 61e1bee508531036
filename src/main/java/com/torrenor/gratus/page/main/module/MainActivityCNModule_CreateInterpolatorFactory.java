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
public final class MainActivityCNModule_CreateInterpolatorFactory implements Factory<Interpolator> {
  private final MainActivityCNModule module;

  public MainActivityCNModule_CreateInterpolatorFactory(MainActivityCNModule module) {
    this.module = module;
  }

  @Override
  public Interpolator get() {
    return createInterpolator(module);
  }

  public static MainActivityCNModule_CreateInterpolatorFactory create(MainActivityCNModule module) {
    return new MainActivityCNModule_CreateInterpolatorFactory(module);
  }

  public static Interpolator createInterpolator(MainActivityCNModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createInterpolator());
  }
}
