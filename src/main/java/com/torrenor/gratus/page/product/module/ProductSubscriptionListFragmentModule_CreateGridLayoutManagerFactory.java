package com.torrenor.gratus.page.product.module;

import androidx.recyclerview.widget.GridLayoutManager;
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment;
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
public final class ProductSubscriptionListFragmentModule_CreateGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ProductSubscriptionListFragmentModule module;

  private final Provider<SubscriptionChangePlanListFragment> fragmentProvider;

  private final Provider<GridLayoutManager.SpanSizeLookup> spanSizeLookupProvider;

  public ProductSubscriptionListFragmentModule_CreateGridLayoutManagerFactory(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider,
      Provider<GridLayoutManager.SpanSizeLookup> spanSizeLookupProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.spanSizeLookupProvider = spanSizeLookupProvider;
  }

  @Override
  public GridLayoutManager get() {
    return createGridLayoutManager(module, fragmentProvider.get(), spanSizeLookupProvider.get());
  }

  public static ProductSubscriptionListFragmentModule_CreateGridLayoutManagerFactory create(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider,
      Provider<GridLayoutManager.SpanSizeLookup> spanSizeLookupProvider) {
    return new ProductSubscriptionListFragmentModule_CreateGridLayoutManagerFactory(module, fragmentProvider, spanSizeLookupProvider);
  }

  public static GridLayoutManager createGridLayoutManager(
      ProductSubscriptionListFragmentModule instance, SubscriptionChangePlanListFragment fragment,
      GridLayoutManager.SpanSizeLookup spanSizeLookup) {
    return Preconditions.checkNotNullFromProvides(instance.createGridLayoutManager(fragment, spanSizeLookup));
  }
}
