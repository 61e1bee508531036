package com.torrenor.gratus.page.main.module;

import android.view.LayoutInflater;
import com.torrenor.gratus.page.main.activity.MainActivityCN;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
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
public final class MainActivityCNModule_CreateLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_CreateLayoutInflaterFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public LayoutInflater get() {
    return createLayoutInflater(module, cnProvider.get());
  }

  public static MainActivityCNModule_CreateLayoutInflaterFactory create(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_CreateLayoutInflaterFactory(module, cnProvider);
  }

  public static LayoutInflater createLayoutInflater(MainActivityCNModule instance,
      MainActivityCN cn) {
    return Preconditions.checkNotNullFromProvides(instance.createLayoutInflater(cn));
  }
}
