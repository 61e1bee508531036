package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;
import com.torrenor.gratus.page.main.activity.MainActivity;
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
public final class MainActivityModule_CreateOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainActivityModule_CreateOnBackStackChangedListenerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    return createOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static MainActivityModule_CreateOnBackStackChangedListenerFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainActivityModule_CreateOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener createOnBackStackChangedListener(
      MainActivityModule instance, MainActivity activity, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.createOnBackStackChangedListener(activity, fragmentManager));
  }
}
