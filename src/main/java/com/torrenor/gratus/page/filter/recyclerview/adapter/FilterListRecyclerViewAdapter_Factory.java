/*
 * Builds FilterListRecyclerViewAdapter instances for Dagger, taking the LayoutInflater from a
 * provider at each request rather than holding one itself.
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
public final class FilterListRecyclerViewAdapter_Factory implements Factory<FilterListRecyclerViewAdapter> {
  // Queried on every get(), so each adapter receives whatever inflater the provider returns at
  // that moment.
  private final Provider<LayoutInflater> inflaterProvider;

  public FilterListRecyclerViewAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  // Returns a new adapter on every call; this factory caches nothing itself, despite the
  // fragment-scope metadata on the class.
  @Override
  public FilterListRecyclerViewAdapter get() {
    return newInstance(inflaterProvider.get());
  }

  public static FilterListRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new FilterListRecyclerViewAdapter_Factory(inflaterProvider);
  }

  public static FilterListRecyclerViewAdapter newInstance(LayoutInflater inflater) {
    return new FilterListRecyclerViewAdapter(inflater);
  }
}
