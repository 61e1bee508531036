/*
 * Hooks TreatmentZoneReservationFragment into injection: its class keys a Factory for a
 * subcomponent that installs TreatmentZoneReservationFragmentModule alongside the parent bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment;
import com.torrenor.gratus.page.treatment.module.TreatmentZoneReservationFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MainActivityCNFragmentBinderModule_BindTreatmentZoneReservationFragment.TreatmentZoneReservationFragmentSubcomponent.class})
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentZoneReservationFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentZoneReservationFragment() {
    }

  // The map holds a Provider of this Factory, so the Factory is obtained when an injection is
  // requested, not when the parent graph is built.
  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneReservationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneReservationFragmentSubcomponent.Factory builder);

    // Because the subcomponent has FragmentScope, scoped bindings in
    // TreatmentZoneReservationFragmentModule must carry that scope or none. A different scope
    // would fail the graph build.
    @Subcomponent(modules = {TreatmentZoneReservationFragmentModule.class})
    @FragmentScope
    public interface TreatmentZoneReservationFragmentSubcomponent extends AndroidInjector<TreatmentZoneReservationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneReservationFragment> {}
    }
}
