package com.torrenor.gratus.page.loading.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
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
public final class LoadingActivityModule_CreateRxPermissionsFactory implements Factory<RxPermissions> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  public LoadingActivityModule_CreateRxPermissionsFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return createRxPermissions(module, activityProvider.get());
  }

  public static LoadingActivityModule_CreateRxPermissionsFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider) {
    return new LoadingActivityModule_CreateRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions createRxPermissions(LoadingActivityModule instance,
      LoadingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createRxPermissions(activity));
  }
}
