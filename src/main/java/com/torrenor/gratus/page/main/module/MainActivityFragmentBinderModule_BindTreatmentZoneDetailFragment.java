/*
 * Registers an injector for TreatmentZoneDetailFragment by binding the factory of a
 * fragment-scoped subcomponent with no modules into the map keyed by fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentZoneDetailFragment.TreatmentZoneDetailFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentZoneDetailFragment {
    private MainActivityFragmentBinderModule_BindTreatmentZoneDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneDetailFragmentSubcomponent.Factory builder);

    /**
     * The empty module list is valid: the fragment's members can still be injected from the parent
     * graph, and the fragment itself is bound through the argument to the factory's create method.
     */
    @FragmentScope
    @Subcomponent()
    public interface TreatmentZoneDetailFragmentSubcomponent extends AndroidInjector<TreatmentZoneDetailFragment> {
        /**
         * Dagger writes the implementation of this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneDetailFragment> {}
    }
}
