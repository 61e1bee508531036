/*
 * Exposes the WishListTabFragment's child FragmentManager as a binding. get takes the fragment
 * from its provider and passes it to the module's provideChildFragmentManager, and the static
 * helper rejects a null result with a NullPointerException through Dagger's Preconditions. The
 * qualifier metadata records that the binding carries javax.inject.Named, and the scope metadata
 * marks it FragmentScope.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class WishListTabFragmentModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final WishListTabFragmentModule module;

  private final Provider<WishListTabFragment> fragmentProvider;

  public WishListTabFragmentModule_ProvideChildFragmentManagerFactory(
      WishListTabFragmentModule module, Provider<WishListTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // The fragment is fetched again on every call, so the manager returned is the one the module
    // derives from whatever fragment instance the provider yields at that moment.
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static WishListTabFragmentModule_ProvideChildFragmentManagerFactory create(
      WishListTabFragmentModule module, Provider<WishListTabFragment> fragmentProvider) {
    return new WishListTabFragmentModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager(WishListTabFragmentModule instance,
      WishListTabFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager(fragment));
  }
}
