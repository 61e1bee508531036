/*
 * Registers an injector for TreatmentZoneReservationFragment, whose fragment-scoped subcomponent
 * installs TreatmentZoneReservationFragmentModule. The subcomponent factory is stored in the
 * injector factory map under the fragment's class.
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

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentZoneReservationFragment.TreatmentZoneReservationFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentZoneReservationFragment {
    private MainActivityFragmentBinderModule_BindTreatmentZoneReservationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneReservationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneReservationFragmentSubcomponent.Factory builder);

    /**
     * A FragmentScope binding in TreatmentZoneReservationFragmentModule is created once per
     * injected fragment; an unscoped one is created anew wherever it is requested.
     */
    @FragmentScope
    @Subcomponent(modules = {
            TreatmentZoneReservationFragmentModule.class
    })
    public interface TreatmentZoneReservationFragmentSubcomponent extends AndroidInjector<TreatmentZoneReservationFragment> {
        // create receives the fragment instance and binds it into the new graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneReservationFragment> {}
    }
}
