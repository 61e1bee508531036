/*
 * Registers an injector for TreatmentFragment whose fragment-scoped subcomponent installs
 * TreatmentModule, keeping that module's bindings local to the injected fragment's graph.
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

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentFragment.TreatmentFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentFragment {
    private MainActivityFragmentBinderModule_BindTreatmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentFragmentSubcomponent.Factory builder);

    /**
     * TreatmentModule's bindings join the parent's here. A binding declared both in this module
     * and in an ancestor component is a duplicate and fails the Dagger build.
     */
    @FragmentScope
    @Subcomponent(modules = {
            TreatmentModule.class
    })
    public interface TreatmentFragmentSubcomponent extends AndroidInjector<TreatmentFragment> {
        // Dagger implements this factory; create(fragment) returns the fragment's injector.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentFragment> {}
    }
}
