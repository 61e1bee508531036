/*
 * Produces SortingListRecyclerViewAdapter instances on demand, resolving a LayoutInflater through
 * a provider each time one is built.
 */
package com.torrenor.gratus.page.filter.recyclerview.adapter;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortingListRecyclerViewAdapter_Factory implements Factory<SortingListRecyclerViewAdapter> {
  // Resolved inside get(), not in the constructor, so creating the factory does not need an
  // inflater yet.
  private final Provider<LayoutInflater> inflaterProvider;

  public SortingListRecyclerViewAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  // Two calls yield two distinct adapters, since nothing here stores the result.
  @Override
  public SortingListRecyclerViewAdapter get() {
    return newInstance(inflaterProvider.get());
  }

  // Equivalent to calling the public constructor.
  public static SortingListRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new SortingListRecyclerViewAdapter_Factory(inflaterProvider);
  }

  public static SortingListRecyclerViewAdapter newInstance(LayoutInflater inflater) {
    return new SortingListRecyclerViewAdapter(inflater);
  }
}
