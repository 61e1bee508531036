/*
 * Dagger factory that produces the subscription fragment's LinearLayoutManager by resolving the
 * fragment from its provider and handing it to the module's provider method. get() is the
 * per-request path; the static create and provideLinearLayoutManager entry points let the
 * component build the factory or call the module directly. The factory stores providers rather
 * than instances, so nothing is resolved until get() runs, and SubFragmentScope caching is left to
 * the component.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistorySubscriptionFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PurchaseHistorySubscriptionFragmentModule module;

  private final Provider<PurchaseHistorySubscriptionFragment> fragmentProvider;

  public PurchaseHistorySubscriptionFragmentModule_ProvideLinearLayoutManagerFactory(
      PurchaseHistorySubscriptionFragmentModule module,
      Provider<PurchaseHistorySubscriptionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment provider is queried on every call, so each unwrapped get() builds a new layout
    // manager.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static PurchaseHistorySubscriptionFragmentModule_ProvideLinearLayoutManagerFactory create(
      PurchaseHistorySubscriptionFragmentModule module,
      Provider<PurchaseHistorySubscriptionFragment> fragmentProvider) {
    // Only forwards to the constructor and performs no checks on the arguments.
    return new PurchaseHistorySubscriptionFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      PurchaseHistorySubscriptionFragmentModule instance,
      PurchaseHistorySubscriptionFragment fragment) {
    // A null return from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
