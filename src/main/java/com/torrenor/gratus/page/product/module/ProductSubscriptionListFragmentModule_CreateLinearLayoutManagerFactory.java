package com.torrenor.gratus.page.product.module;

import androidx.recyclerview.widget.LinearLayoutManager;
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
public final class ProductSubscriptionListFragmentModule_CreateLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProductSubscriptionListFragmentModule module;

  private final Provider<SubscriptionChangePlanListFragment> fragmentProvider;

  public ProductSubscriptionListFragmentModule_CreateLinearLayoutManagerFactory(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return createLinearLayoutManager(module, fragmentProvider.get());
  }

  public static ProductSubscriptionListFragmentModule_CreateLinearLayoutManagerFactory create(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider) {
    return new ProductSubscriptionListFragmentModule_CreateLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager createLinearLayoutManager(
      ProductSubscriptionListFragmentModule instance, SubscriptionChangePlanListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.createLinearLayoutManager(fragment));
  }
}
