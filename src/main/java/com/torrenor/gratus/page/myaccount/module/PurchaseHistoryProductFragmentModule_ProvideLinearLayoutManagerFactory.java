/*
 * Dagger factory that produces the product fragment's LinearLayoutManager by resolving the
 * fragment from its provider and handing it to the module's provider method. get() is the
 * per-request path; the static create and provideLinearLayoutManager entry points let the
 * component build the factory or call the module directly. The factory keeps no result of its own,
 * and any SubFragmentScope caching is applied by the component that wraps it.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryProductFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PurchaseHistoryProductFragmentModule module;

  private final Provider<PurchaseHistoryProductFragment> fragmentProvider;

  public PurchaseHistoryProductFragmentModule_ProvideLinearLayoutManagerFactory(
      PurchaseHistoryProductFragmentModule module,
      Provider<PurchaseHistoryProductFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment provider is queried on every call, so each unwrapped get() builds a new layout
    // manager.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static PurchaseHistoryProductFragmentModule_ProvideLinearLayoutManagerFactory create(
      PurchaseHistoryProductFragmentModule module,
      Provider<PurchaseHistoryProductFragment> fragmentProvider) {
    // Only forwards to the constructor and performs no checks on the arguments.
    return new PurchaseHistoryProductFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      PurchaseHistoryProductFragmentModule instance,
      PurchaseHistoryProductFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding isn't marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
