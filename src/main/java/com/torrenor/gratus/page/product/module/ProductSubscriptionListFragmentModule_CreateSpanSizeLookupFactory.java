package com.torrenor.gratus.page.product.module;

import androidx.recyclerview.widget.GridLayoutManager;
import com.torrenor.gratus.page.product.view.adapter.ProductListRecyclerViewAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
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
public final class ProductSubscriptionListFragmentModule_CreateSpanSizeLookupFactory implements Factory<GridLayoutManager.SpanSizeLookup> {
  private final ProductSubscriptionListFragmentModule module;

  private final Provider<ProductListRecyclerViewAdapter> adapterProvider;

  public ProductSubscriptionListFragmentModule_CreateSpanSizeLookupFactory(
      ProductSubscriptionListFragmentModule module,
      Provider<ProductListRecyclerViewAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GridLayoutManager.SpanSizeLookup get() {
    return createSpanSizeLookup(module, adapterProvider.get());
  }

  public static ProductSubscriptionListFragmentModule_CreateSpanSizeLookupFactory create(
      ProductSubscriptionListFragmentModule module,
      Provider<ProductListRecyclerViewAdapter> adapterProvider) {
    return new ProductSubscriptionListFragmentModule_CreateSpanSizeLookupFactory(module, adapterProvider);
  }

  public static GridLayoutManager.SpanSizeLookup createSpanSizeLookup(
      ProductSubscriptionListFragmentModule instance, ProductListRecyclerViewAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(instance.createSpanSizeLookup(adapter));
  }
}
