/*
 * Creates TreatmentCatalogRecyclerViewAdapter objects from a LayoutInflater and an
 * ImageController. The factory stores two providers. get reads the inflater and then the
 * controller, and passes them to newInstance, which invokes the adapter constructor.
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
public final class TreatmentCatalogRecyclerViewAdapter_Factory implements Factory<TreatmentCatalogRecyclerViewAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ImageController> controllerProvider;

  public TreatmentCatalogRecyclerViewAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ImageController> controllerProvider) {
    this.inflaterProvider = inflaterProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TreatmentCatalogRecyclerViewAdapter get() {
    // No caching: each call resolves both dependencies again and constructs a separate adapter.
    return newInstance(inflaterProvider.get(), controllerProvider.get());
  }

  public static TreatmentCatalogRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider, Provider<ImageController> controllerProvider) {
    return new TreatmentCatalogRecyclerViewAdapter_Factory(inflaterProvider, controllerProvider);
  }

  public static TreatmentCatalogRecyclerViewAdapter newInstance(LayoutInflater inflater,
      ImageController controller) {
    // Static, so an adapter can be built from ready values without going through the providers;
    // arguments go to the constructor unchanged.
    return new TreatmentCatalogRecyclerViewAdapter(inflater, controller);
  }
}
