package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;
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
public final class MainActivityCNModule_CreateOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainActivityCNModule_CreateOnBackStackChangedListenerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    return createOnBackStackChangedListener(module, cnProvider.get(), fragmentManagerProvider.get());
  }

  public static MainActivityCNModule_CreateOnBackStackChangedListenerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainActivityCNModule_CreateOnBackStackChangedListenerFactory(module, cnProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener createOnBackStackChangedListener(
      MainActivityCNModule instance, MainActivityCN cn, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.createOnBackStackChangedListener(cn, fragmentManager));
  }
}
