/*
 * Creates AffiliateReferralHistoryRecyclerViewAdapter instances from a LayoutInflater Provider.
 * get() reads the provider and passes the inflater to newInstance, which calls the adapter's
 * @Inject constructor; create is the static way to obtain the factory.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.adapter;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class AffiliateReferralHistoryRecyclerViewAdapter_Factory implements Factory<AffiliateReferralHistoryRecyclerViewAdapter> {
  /**
   * The only dependency: the inflater the adapter uses to create item views.
   */
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public AffiliateReferralHistoryRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public AffiliateReferralHistoryRecyclerViewAdapter get() {
    // The provider is read on each call and nothing is cached here, so each get() returns a new
    // adapter with an empty list.
    return newInstance(layoutInflaterProvider.get());
  }

  public static AffiliateReferralHistoryRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new AffiliateReferralHistoryRecyclerViewAdapter_Factory(layoutInflaterProvider);
  }

  /**
   * Builds the adapter directly from a concrete inflater, bypassing the provider.
   */
  public static AffiliateReferralHistoryRecyclerViewAdapter newInstance(
      LayoutInflater layoutInflater) {
    return new AffiliateReferralHistoryRecyclerViewAdapter(layoutInflater);
  }
}
