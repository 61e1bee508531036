package com.torrenor.gratus.page.loading.module;

import androidx.fragment.app.FragmentManager;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;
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
public final class LoadingActivityModule_CreateOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public LoadingActivityModule_CreateOnBackStackChangedListenerFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    return createOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static LoadingActivityModule_CreateOnBackStackChangedListenerFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LoadingActivityModule_CreateOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener createOnBackStackChangedListener(
      LoadingActivityModule instance, LoadingActivity activity, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.createOnBackStackChangedListener(activity, fragmentManager));
  }
}
