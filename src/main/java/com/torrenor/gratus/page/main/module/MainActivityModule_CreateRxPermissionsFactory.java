package com.torrenor.gratus.page.main.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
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
public final class MainActivityModule_CreateRxPermissionsFactory implements Factory<RxPermissions> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_CreateRxPermissionsFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return createRxPermissions(module, activityProvider.get());
  }

  public static MainActivityModule_CreateRxPermissionsFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_CreateRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions createRxPermissions(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createRxPermissions(activity));
  }
}
