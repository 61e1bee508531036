/*
 * Dagger factory for the grid's span-size lookup. It holds the module and an adapter provider, and
 * each get() fetches the adapter and passes it through the static provideSpanSizeLookup to the
 * module's lookup method.
 */
package com.torrenor.gratus.page.product.module;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torrenor.gratus.page.product.view.adapter.ProductListRecyclerViewAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class ProductSubscriptionListFragmentModule_ProvideSpanSizeLookupFactory
    implements Factory<GridLayoutManager.SpanSizeLookup> {
  private final ProductSubscriptionListFragmentModule module;

  private final Provider<ProductListRecyclerViewAdapter> adapterProvider;

  public ProductSubscriptionListFragmentModule_ProvideSpanSizeLookupFactory(
      ProductSubscriptionListFragmentModule module,
      Provider<ProductListRecyclerViewAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GridLayoutManager.SpanSizeLookup get() {
    // The adapter is fetched from its provider on each call, before the lookup is built.
    return provideSpanSizeLookup(module, adapterProvider.get());
  }

  /**
   * Only stores the two arguments, so no adapter is created until get() is called.
   */
  public static ProductSubscriptionListFragmentModule_ProvideSpanSizeLookupFactory create(
      ProductSubscriptionListFragmentModule module,
      Provider<ProductListRecyclerViewAdapter> adapterProvider) {
    return new ProductSubscriptionListFragmentModule_ProvideSpanSizeLookupFactory(
        module, adapterProvider);
  }

  public static GridLayoutManager.SpanSizeLookup provideSpanSizeLookup(
      ProductSubscriptionListFragmentModule module,
      ProductListRecyclerViewAdapter adapter) {
    // Throws a NullPointerException if the module returns null instead of a lookup.
    return Preconditions.checkNotNullFromProvides(
        module.createSpanSizeLookup(adapter));
  }
}
