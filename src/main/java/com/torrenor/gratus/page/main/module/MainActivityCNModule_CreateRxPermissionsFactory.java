package com.torrenor.gratus.page.main.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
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
public final class MainActivityCNModule_CreateRxPermissionsFactory implements Factory<RxPermissions> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_CreateRxPermissionsFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public RxPermissions get() {
    return createRxPermissions(module, cnProvider.get());
  }

  public static MainActivityCNModule_CreateRxPermissionsFactory create(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_CreateRxPermissionsFactory(module, cnProvider);
  }

  public static RxPermissions createRxPermissions(MainActivityCNModule instance,
      MainActivityCN cn) {
    return Preconditions.checkNotNullFromProvides(instance.createRxPermissions(cn));
  }
}
