package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.payment.AliPayManager;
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
public final class MainActivityModule_CreateAliPayManagerFactory implements Factory<AliPayManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_CreateAliPayManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AliPayManager get() {
    return createAliPayManager(module, activityProvider.get());
  }

  public static MainActivityModule_CreateAliPayManagerFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_CreateAliPayManagerFactory(module, activityProvider);
  }

  public static AliPayManager createAliPayManager(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createAliPayManager(activity));
  }
}
