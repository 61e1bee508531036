/*
 * Dagger factory for the support FragmentManager. get() takes MainActivityCN from its provider and
 * calls createFragmentManager, which returns that activity's support manager. The back-stack
 * listener factory depends on this binding, so any container lookups in the listener go through
 * the same manager.
 */
package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.main.activity.MainActivityCN;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityCNModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_ProvideFragmentManagerFactory(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is fetched anew on each call, because the factory stores only its provider.
    return provideFragmentManager(module, cnProvider.get());
  }

  public static MainActivityCNModule_ProvideFragmentManagerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_ProvideFragmentManagerFactory(module, cnProvider);
  }

  public static FragmentManager provideFragmentManager(
      MainActivityCNModule instance, MainActivityCN cn) {
    // A null manager from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createFragmentManager(cn));
  }
}
