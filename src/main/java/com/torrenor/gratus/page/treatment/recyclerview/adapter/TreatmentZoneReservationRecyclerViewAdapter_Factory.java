/*
 * Creates TreatmentZoneReservationRecyclerViewAdapter objects from a single LayoutInflater
 * supplied through a provider. create or the constructor stores the provider. get resolves the
 * inflater and hands it to newInstance, which constructs the adapter directly.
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
public final class TreatmentZoneReservationRecyclerViewAdapter_Factory implements Factory<TreatmentZoneReservationRecyclerViewAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public TreatmentZoneReservationRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public TreatmentZoneReservationRecyclerViewAdapter get() {
    // Nothing is kept between calls: the provider is asked again and a separate adapter is created
    // every time.
    return newInstance(inflaterProvider.get());
  }

  public static TreatmentZoneReservationRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new TreatmentZoneReservationRecyclerViewAdapter_Factory(inflaterProvider);
  }

  public static TreatmentZoneReservationRecyclerViewAdapter newInstance(LayoutInflater inflater) {
    // Static entry point for callers that already have the inflater and need no provider lookup.
    return new TreatmentZoneReservationRecyclerViewAdapter(inflater);
  }
}
