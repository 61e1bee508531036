/*
 * Dagger factory that builds the grid layout manager. Each get() pulls the fragment and the
 * span-size lookup from their providers and hands them, through the static
 * provideGridLayoutManager, to the module's grid method. The constructor and create() only store
 * the module and the two providers, so nothing is fetched until get() runs.
 */
package com.torrenor.gratus.page.product.module;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class ProductSubscriptionListFragmentModule_ProvideGridLayoutManagerFactory
    implements Factory<GridLayoutManager> {
  private final ProductSubscriptionListFragmentModule module;

  private final Provider<SubscriptionChangePlanListFragment> fragmentProvider;

  private final Provider<GridLayoutManager.SpanSizeLookup> lookupProvider;

  public ProductSubscriptionListFragmentModule_ProvideGridLayoutManagerFactory(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider,
      Provider<GridLayoutManager.SpanSizeLookup> lookupProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.lookupProvider = lookupProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Each call builds a new layout manager, because this factory keeps no instance of its own.
    return provideGridLayoutManager(module, fragmentProvider.get(), lookupProvider.get());
  }

  public static ProductSubscriptionListFragmentModule_ProvideGridLayoutManagerFactory create(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider,
      Provider<GridLayoutManager.SpanSizeLookup> lookupProvider) {
    return new ProductSubscriptionListFragmentModule_ProvideGridLayoutManagerFactory(
        module, fragmentProvider, lookupProvider);
  }

  /**
   * Static, so a caller that already holds the module, fragment and lookup can build the manager
   * without a factory instance or providers.
   */
  public static GridLayoutManager provideGridLayoutManager(
      ProductSubscriptionListFragmentModule module,
      SubscriptionChangePlanListFragment fragment,
      GridLayoutManager.SpanSizeLookup lookup) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never leaves this factory.
    return Preconditions.checkNotNullFromProvides(
        module.createGridLayoutManager(fragment, lookup));
  }
}
