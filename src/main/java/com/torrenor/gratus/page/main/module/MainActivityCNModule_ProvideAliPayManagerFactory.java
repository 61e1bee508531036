/*
 * Dagger factory for the AliPayManager binding. get() pulls MainActivityCN from its provider and
 * passes it to MainActivityCNModule.createAliPayManager. The factory itself keeps no instance, so
 * the single per-activity object comes from the component honouring the ActivityScope metadata.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.main.activity.MainActivityCN;
import com.torrenor.gratus.payment.AliPayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityCNModule_ProvideAliPayManagerFactory
    implements Factory<AliPayManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_ProvideAliPayManagerFactory(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public AliPayManager get() {
    // The activity is read from the provider on each call, not when the factory is built.
    return provideAliPayManager(module, cnProvider.get());
  }

  public static MainActivityCNModule_ProvideAliPayManagerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_ProvideAliPayManagerFactory(module, cnProvider);
  }

  public static AliPayManager provideAliPayManager(
      MainActivityCNModule instance, MainActivityCN cn) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.createAliPayManager(cn));
  }
}
