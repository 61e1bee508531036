/*
 * Registers an injector for TreatmentZoneBookedFragment. Its fragment-scoped subcomponent installs
 * TreatmentZoneBookedFragmentModule and is created anew for every injection through the
 * class-keyed factory map.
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

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentZoneBookedFragment.TreatmentZoneBookedFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentZoneBookedFragment {
    /**
     * Not meant to be instantiated.
     */
    private MainActivityFragmentBinderModule_BindTreatmentZoneBookedFragment() {}

  /**
   * The factory type uses a wildcard so entries for different fragment classes fit in one map. The
   * dispatching code casts back when it calls create on the matched fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneBookedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneBookedFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            TreatmentZoneBookedFragmentModule.class
    })
    public interface TreatmentZoneBookedFragmentSubcomponent extends AndroidInjector<TreatmentZoneBookedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneBookedFragment> {}
    }
}
