/*
 * Provides a LinearLayoutManager for the zone reservation fragment through
 * TreatmentZoneReservationFragmentModule.provideLinearLayoutManager. create or the constructor
 * records the module and a fragment provider. get asks the provider for the fragment and passes it
 * with the module to the static helper. The helper checks that the module returned a non-null
 * manager before giving it back.
 */
package com.torrenor.gratus.page.treatment.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TreatmentZoneReservationFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final TreatmentZoneReservationFragmentModule module;

  // A provider, not the fragment itself, so the factory can exist before the fragment is available
  // and look it up only when get is called.
  private final Provider<TreatmentZoneReservationFragment> fragmentProvider;

  public TreatmentZoneReservationFragmentModule_ProvideLinearLayoutManagerFactory(
      TreatmentZoneReservationFragmentModule module,
      Provider<TreatmentZoneReservationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call repeats the provider lookup and the module call; reuse, if any, is left to whoever
    // holds this factory.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static TreatmentZoneReservationFragmentModule_ProvideLinearLayoutManagerFactory create(
      TreatmentZoneReservationFragmentModule module,
      Provider<TreatmentZoneReservationFragment> fragmentProvider) {
    return new TreatmentZoneReservationFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      TreatmentZoneReservationFragmentModule module, TreatmentZoneReservationFragment fragment) {
    // If the module method returns null, a NullPointerException is thrown here, keeping the result
    // non-null for every caller.
    return Preconditions.checkNotNullFromProvides(module.provideLinearLayoutManager(fragment));
  }
}
