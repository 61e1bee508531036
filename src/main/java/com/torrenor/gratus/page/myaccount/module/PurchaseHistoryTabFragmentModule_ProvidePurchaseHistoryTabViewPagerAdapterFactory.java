/*
 * Dagger factory for the purchase history tab view pager adapter. It holds the module and three
 * providers: the region manager, the tab fragment and the named child FragmentManager. On get() it
 * resolves each provider and passes the values to the module's provider method, which decides the
 * tabs. QualifierMetadata lists Named because one input, the child manager, is qualified.
 * FragmentScope lets the component keep a single adapter per tab fragment.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment;
import com.torrenor.gratus.page.myaccount.viewpager.adapter.PurchaseHistoryTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PurchaseHistoryTabFragmentModule_ProvidePurchaseHistoryTabViewPagerAdapterFactory implements Factory<PurchaseHistoryTabViewPagerAdapter> {
  private final PurchaseHistoryTabFragmentModule module;

  /**
   * Its isCN() answer decides whether the Product and Subscription tabs are added.
   */
  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<PurchaseHistoryTabFragment> fragmentProvider;

  /**
   * Supplies the FragmentManager qualified as ChildFragmentManager, on which the adapter is
   * constructed.
   */
  private final Provider<FragmentManager> childFragmentManagerProvider;

  public PurchaseHistoryTabFragmentModule_ProvidePurchaseHistoryTabViewPagerAdapterFactory(
      PurchaseHistoryTabFragmentModule module,
      Provider<RegionManager> regionManagerProvider,
      Provider<PurchaseHistoryTabFragment> fragmentProvider,
      Provider<FragmentManager> childFragmentManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.childFragmentManagerProvider = childFragmentManagerProvider;
  }

  @Override
  public PurchaseHistoryTabViewPagerAdapter get() {
    // Providers are resolved in argument order: region manager, fragment, then child manager. The
    // child manager binding itself depends on the tab fragment, so both inputs refer to the same
    // fragment.
    return providePurchaseHistoryTabViewPagerAdapter(module, regionManagerProvider.get(), fragmentProvider.get(), childFragmentManagerProvider.get());
  }

  public static PurchaseHistoryTabFragmentModule_ProvidePurchaseHistoryTabViewPagerAdapterFactory create(
      PurchaseHistoryTabFragmentModule module,
      Provider<RegionManager> regionManagerProvider,
      Provider<PurchaseHistoryTabFragment> fragmentProvider,
      Provider<FragmentManager> childFragmentManagerProvider) {
    // Only forwards to the constructor; the argument order must match the field order that get()
    // relies on.
    return new PurchaseHistoryTabFragmentModule_ProvidePurchaseHistoryTabViewPagerAdapterFactory(module, regionManagerProvider, fragmentProvider, childFragmentManagerProvider);
  }

  public static PurchaseHistoryTabViewPagerAdapter providePurchaseHistoryTabViewPagerAdapter(
      PurchaseHistoryTabFragmentModule instance,
      RegionManager regionManager,
      PurchaseHistoryTabFragment fragment,
      FragmentManager childFragmentManager) {
    // The adapter returned by the module is checked for null and throws a NullPointerException
    // rather than reach the tab fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseHistoryTabViewPagerAdapter(regionManager, fragment, childFragmentManager));
  }
}
