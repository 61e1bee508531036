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
public final class LoadingActivityModule_CreateFragmentManagerFactory implements Factory<FragmentManager> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  public LoadingActivityModule_CreateFragmentManagerFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return createFragmentManager(module, activityProvider.get());
  }

  public static LoadingActivityModule_CreateFragmentManagerFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider) {
    return new LoadingActivityModule_CreateFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager createFragmentManager(LoadingActivityModule instance,
      LoadingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createFragmentManager(activity));
  }
}
