/*
 * Creates AffiliateBalanceFragmentRecyclerViewAdapter instances from a Provider of the fragment
 * and a Provider of LayoutInflater. get() pulls both values and passes them to newInstance, which
 * calls the adapter's constructor directly. The static create and newInstance let a caller build
 * the factory, or the adapter itself, without going through get().
 */
package com.torrenor.gratus.page.affiliate.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class AffiliateBalanceFragmentRecyclerViewAdapter_Factory implements Factory<AffiliateBalanceFragmentRecyclerViewAdapter> {
  /**
   * Provider of the fragment that is passed to the adapter's constructor as its first argument.
   */
  private final Provider<AffiliateBalanceFragment> fragmentProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public AffiliateBalanceFragmentRecyclerViewAdapter_Factory(
      Provider<AffiliateBalanceFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public AffiliateBalanceFragmentRecyclerViewAdapter get() {
    // Both providers are called on every get(), fragment first, and this class keeps no adapter
    // between calls.
    return newInstance(fragmentProvider.get(), layoutInflaterProvider.get());
  }

  public static AffiliateBalanceFragmentRecyclerViewAdapter_Factory create(
      Provider<AffiliateBalanceFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new AffiliateBalanceFragmentRecyclerViewAdapter_Factory(fragmentProvider, layoutInflaterProvider);
  }

  /**
   * Takes concrete values, so the adapter can be built without providers; nothing here checks the
   * arguments for null.
   */
  public static AffiliateBalanceFragmentRecyclerViewAdapter newInstance(
      AffiliateBalanceFragment fragment, LayoutInflater layoutInflater) {
    return new AffiliateBalanceFragmentRecyclerViewAdapter(fragment, layoutInflater);
  }
}
