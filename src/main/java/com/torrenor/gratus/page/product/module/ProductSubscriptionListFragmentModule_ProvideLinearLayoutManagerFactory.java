/*
 * Dagger factory for the vertical linear layout manager. It stores the module and a fragment
 * provider, and each get() fetches the fragment and passes it through the static
 * provideLinearLayoutManager to the module's linear method.
 */
package com.torrenor.gratus.page.product.module;

import androidx.recyclerview.widget.LinearLayoutManager;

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
public final class ProductSubscriptionListFragmentModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final ProductSubscriptionListFragmentModule module;

  private final Provider<SubscriptionChangePlanListFragment> fragmentProvider;

  public ProductSubscriptionListFragmentModule_ProvideLinearLayoutManagerFactory(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A new manager is made on every call, since the factory keeps no instance.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static ProductSubscriptionListFragmentModule_ProvideLinearLayoutManagerFactory create(
      ProductSubscriptionListFragmentModule module,
      Provider<SubscriptionChangePlanListFragment> fragmentProvider) {
    return new ProductSubscriptionListFragmentModule_ProvideLinearLayoutManagerFactory(
        module, fragmentProvider);
  }

  /**
   * Usable without a provider when the fragment is already in hand.
   */
  public static LinearLayoutManager provideLinearLayoutManager(
      ProductSubscriptionListFragmentModule module,
      SubscriptionChangePlanListFragment fragment) {
    // Fails with a NullPointerException rather than returning null if the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(
        module.createLinearLayoutManager(fragment));
  }
}
