/*
 * Wires TreatmentBeforeAfterFragment into dispatching injection. Its class is the map key for the
 * factory of a subcomponent that combines TreatmentBeforeAfterFragmentModule with inherited parent
 * bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment;
import com.torrenor.gratus.page.treatment.module.TreatmentBeforeAfterFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentBeforeAfterFragment.TreatmentBeforeAfterFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentBeforeAfterFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentBeforeAfterFragment() { }

  @Binds
  @IntoMap
  @ClassKey(TreatmentBeforeAfterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBeforeAfterFragmentSubcomponent.Factory builder);

    /**
     * Each injected fragment gets its own subcomponent instance, so FragmentScope bindings from
     * the module are not shared between two fragments of this type.
     */
    @FragmentScope
    @Subcomponent(modules = {TreatmentBeforeAfterFragmentModule.class})
    public interface TreatmentBeforeAfterFragmentSubcomponent extends AndroidInjector<TreatmentBeforeAfterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBeforeAfterFragment> {}
    }

}
