/*
 * Provides the WishListTabViewPagerAdapter by passing a WishListTabFragment and a FragmentManager
 * to the module's provideWishListTabViewPagerAdapter, with both values drawn from providers on
 * each get call. The static helper forwards the two values in that order and throws a
 * NullPointerException through Dagger's Preconditions if the module returns null. Qualifier
 * metadata lists javax.inject.Named and scope metadata lists FragmentScope; which FragmentManager
 * binding feeds fragmentManagerProvider is settled wherever the factory is created.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment;
import com.torrenor.gratus.page.myaccount.viewpager.adapter.WishListTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class WishListTabFragmentModule_ProvideWishListTabViewPagerAdapterFactory implements Factory<WishListTabViewPagerAdapter> {
  private final WishListTabFragmentModule module;

  private final Provider<WishListTabFragment> fragmentProvider;

  /**
   * Source of the FragmentManager handed to the adapter. It is resolved only inside get, right
   * after the fragment provider.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public WishListTabFragmentModule_ProvideWishListTabViewPagerAdapterFactory(
      WishListTabFragmentModule module, Provider<WishListTabFragment> fragmentProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public WishListTabViewPagerAdapter get() {
    return provideWishListTabViewPagerAdapter(module, fragmentProvider.get(), fragmentManagerProvider.get());
  }

  public static WishListTabFragmentModule_ProvideWishListTabViewPagerAdapterFactory create(
      WishListTabFragmentModule module, Provider<WishListTabFragment> fragmentProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    // Only stores the module and the two providers; no fragment or manager is requested until get.
    return new WishListTabFragmentModule_ProvideWishListTabViewPagerAdapterFactory(module, fragmentProvider, fragmentManagerProvider);
  }

  public static WishListTabViewPagerAdapter provideWishListTabViewPagerAdapter(
      WishListTabFragmentModule instance, WishListTabFragment fragment,
      FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishListTabViewPagerAdapter(fragment, fragmentManager));
  }
}
