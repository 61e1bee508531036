/*
 * Dagger factory for the ChildFragmentManager binding. get() resolves the tab fragment from its
 * provider and passes it to the module, which returns that fragment's child FragmentManager.
 * QualifierMetadata records the javax.inject.Named qualifier and ScopeMetadata records
 * FragmentScope; the component uses both when it wires and caches this binding.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PurchaseHistoryTabFragmentModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final PurchaseHistoryTabFragmentModule module;

  private final Provider<PurchaseHistoryTabFragment> fragmentProvider;

  public PurchaseHistoryTabFragmentModule_ProvideChildFragmentManagerFactory(
      PurchaseHistoryTabFragmentModule module,
      Provider<PurchaseHistoryTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // Each call queries the fragment provider again; any caching comes from the FragmentScope
    // wrapper, not from this factory.
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static PurchaseHistoryTabFragmentModule_ProvideChildFragmentManagerFactory create(
      PurchaseHistoryTabFragmentModule module,
      Provider<PurchaseHistoryTabFragment> fragmentProvider) {
    return new PurchaseHistoryTabFragmentModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager(
      PurchaseHistoryTabFragmentModule instance, PurchaseHistoryTabFragment fragment) {
    // A null child manager from the module fails here with a NullPointerException before it can
    // reach the adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager(fragment));
  }
}
