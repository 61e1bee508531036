/*
 * Wires TreatmentFragment into injection: its class key maps to a Factory for a subcomponent that
 * installs TreatmentModule on top of the parent graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.treatment.TreatmentFragment;
import com.torrenor.gratus.ui.treatment.TreatmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentFragment.TreatmentFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentFragmentSubcomponent.Factory builder);

    /**
     * Bindings in TreatmentModule may depend on the TreatmentFragment instance, which the Factory
     * binds into this subcomponent when it creates it. Each injected fragment gets its own
     * subcomponent.
     */
    @Subcomponent(modules = {TreatmentModule.class})
    @FragmentScope
    public interface TreatmentFragmentSubcomponent extends AndroidInjector<TreatmentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentFragment> {}
    }
}
