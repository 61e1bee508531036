package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.main.activity.MainActivityCN;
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
public final class MainActivityCNModule_CreateAliPayManagerFactory implements Factory<AliPayManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_CreateAliPayManagerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public AliPayManager get() {
    return createAliPayManager(module, cnProvider.get());
  }

  public static MainActivityCNModule_CreateAliPayManagerFactory create(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_CreateAliPayManagerFactory(module, cnProvider);
  }

  public static AliPayManager createAliPayManager(MainActivityCNModule instance,
      MainActivityCN cn) {
    return Preconditions.checkNotNullFromProvides(instance.createAliPayManager(cn));
  }
}
