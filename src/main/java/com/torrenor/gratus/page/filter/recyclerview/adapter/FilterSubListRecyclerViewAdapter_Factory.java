/*
 * Supplies FilterSubListRecyclerViewAdapter objects to Dagger; the only input is a LayoutInflater
 * pulled from a provider whenever an adapter is requested.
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
public final class FilterSubListRecyclerViewAdapter_Factory implements Factory<FilterSubListRecyclerViewAdapter> {
  // Stored unresolved; the inflater is fetched lazily, once per get() call.
  private final Provider<LayoutInflater> inflaterProvider;

  public FilterSubListRecyclerViewAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  // Each call constructs a fresh adapter, so sharing one adapter needs scoping applied outside
  // this factory.
  @Override
  public FilterSubListRecyclerViewAdapter get() {
    return newInstance(inflaterProvider.get());
  }

  public static FilterSubListRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new FilterSubListRecyclerViewAdapter_Factory(inflaterProvider);
  }

  // Static path that skips the provider and wraps a given inflater directly.
  public static FilterSubListRecyclerViewAdapter newInstance(LayoutInflater inflater) {
    return new FilterSubListRecyclerViewAdapter(inflater);
  }
}
