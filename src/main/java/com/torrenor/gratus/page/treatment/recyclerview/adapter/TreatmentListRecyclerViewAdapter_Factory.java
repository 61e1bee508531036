/*
 * Creates TreatmentListRecyclerViewAdapter objects from three dependencies: a LayoutInflater, an
 * ImageController and a CurrencyManager, each supplied by a provider. The constructor or create
 * keeps the providers. get resolves them in that order and forwards the results to newInstance,
 * which calls the adapter constructor with the same argument order.
 */
package com.torrenor.gratus.page.treatment.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.CurrencyManager;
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
public final class TreatmentListRecyclerViewAdapter_Factory implements Factory<TreatmentListRecyclerViewAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ImageController> controllerProvider;

  // The only dependency this adapter factory takes beyond the inflater and image controller pair
  // used by the catalog and before-after factories.
  private final Provider<CurrencyManager> managerProvider;

  public TreatmentListRecyclerViewAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ImageController> controllerProvider,
      Provider<CurrencyManager> managerProvider) {
    this.inflaterProvider = inflaterProvider;
    this.controllerProvider = controllerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public TreatmentListRecyclerViewAdapter get() {
    // Resolves inflater, controller and manager on every call, then builds a new adapter; this
    // factory never reuses an earlier one.
    return newInstance(inflaterProvider.get(), controllerProvider.get(), managerProvider.get());
  }

  public static TreatmentListRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider, Provider<ImageController> controllerProvider,
      Provider<CurrencyManager> managerProvider) {
    return new TreatmentListRecyclerViewAdapter_Factory(inflaterProvider, controllerProvider, managerProvider);
  }

  public static TreatmentListRecyclerViewAdapter newInstance(LayoutInflater inflater,
      ImageController controller, CurrencyManager manager) {
    // Adding, removing or reordering an adapter constructor parameter requires matching changes
    // here, in get, and in the fields and constructor above.
    return new TreatmentListRecyclerViewAdapter(inflater, controller, manager);
  }
}
