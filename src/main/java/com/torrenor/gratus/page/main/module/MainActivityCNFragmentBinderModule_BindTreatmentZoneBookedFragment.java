/*
 * Wires TreatmentZoneBookedFragment into the injector map through a Factory for a FragmentScope
 * subcomponent that installs TreatmentZoneBookedFragmentModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment;
import com.torrenor.gratus.page.treatment.module.TreatmentZoneBookedFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {MainActivityCNFragmentBinderModule_BindTreatmentZoneBookedFragment.TreatmentZoneBookedFragmentSubcomponent.class})
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentZoneBookedFragment {

    // The empty private constructor stops code outside this class from creating or subclassing the
    // module, which holds no state.
    private MainActivityCNFragmentBinderModule_BindTreatmentZoneBookedFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneBookedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneBookedFragmentSubcomponent.Factory builder);

    // Bindings from TreatmentZoneBookedFragmentModule can use the parent graph's bindings, but the
    // parent cannot use them, because they live only in this subcomponent.
    @Subcomponent(modules = {TreatmentZoneBookedFragmentModule.class})
    @FragmentScope
    public interface TreatmentZoneBookedFragmentSubcomponent extends AndroidInjector<TreatmentZoneBookedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneBookedFragment> {
        }
    }
}
