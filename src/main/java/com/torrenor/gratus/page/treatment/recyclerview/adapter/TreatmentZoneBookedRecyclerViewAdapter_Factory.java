/*
 * Creates TreatmentZoneBookedRecyclerViewAdapter objects whose only dependency is a
 * LayoutInflater. The factory stores that provider. get resolves it and passes the inflater to
 * newInstance, which calls the adapter constructor.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter;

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
public final class TreatmentZoneBookedRecyclerViewAdapter_Factory implements Factory<TreatmentZoneBookedRecyclerViewAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public TreatmentZoneBookedRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public TreatmentZoneBookedRecyclerViewAdapter get() {
    // The inflater is fetched from the provider on each call, and each call yields a new adapter.
    return newInstance(inflaterProvider.get());
  }

  public static TreatmentZoneBookedRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new TreatmentZoneBookedRecyclerViewAdapter_Factory(inflaterProvider);
  }

  public static TreatmentZoneBookedRecyclerViewAdapter newInstance(LayoutInflater inflater) {
    // Lets a caller that already holds an inflater build the adapter without a factory instance.
    return new TreatmentZoneBookedRecyclerViewAdapter(inflater);
  }
}
