/*
 * Builds TreatmentBeforeAfterRecyclerViewAdapter instances for Dagger from a LayoutInflater and an
 * ImageController, each drawn from its own provider. create or the constructor stores the two
 * providers. get resolves them and hands the values to newInstance, which calls the adapter
 * constructor directly.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.ImageController;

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
public final class TreatmentBeforeAfterRecyclerViewAdapter_Factory implements Factory<TreatmentBeforeAfterRecyclerViewAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ImageController> controllerProvider;

  public TreatmentBeforeAfterRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> inflaterProvider, Provider<ImageController> controllerProvider) {
    this.inflaterProvider = inflaterProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TreatmentBeforeAfterRecyclerViewAdapter get() {
    // Both providers are queried on every call, inflater first, and a new adapter is returned each
    // time, since this class holds no instance.
    return newInstance(inflaterProvider.get(), controllerProvider.get());
  }

  public static TreatmentBeforeAfterRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider, Provider<ImageController> controllerProvider) {
    return new TreatmentBeforeAfterRecyclerViewAdapter_Factory(inflaterProvider, controllerProvider);
  }

  public static TreatmentBeforeAfterRecyclerViewAdapter newInstance(LayoutInflater inflater,
      ImageController controller) {
    // Usable without a factory object when the caller already has both values; the argument order
    // matches the adapter constructor.
    return new TreatmentBeforeAfterRecyclerViewAdapter(inflater, controller);
  }
}
