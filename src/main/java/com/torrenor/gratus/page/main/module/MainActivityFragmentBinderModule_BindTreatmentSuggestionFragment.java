/*
 * Registers an injector for TreatmentSuggestionFragment: the class-keyed map gets the factory of a
 * fragment-scoped subcomponent that installs TreatmentSuggestionModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment;
import com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes Dagger generate it as a child of the component that
 * includes this module, inheriting that component's bindings.
 */
@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentSuggestionFragment.TreatmentSuggestionFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentSuggestionFragment {
    private MainActivityFragmentBinderModule_BindTreatmentSuggestionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentSuggestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentSuggestionFragmentSubcomponent.Factory builder);

    /**
     * TreatmentSuggestionModule can supply objects that need the fragment, because the factory's
     * create method binds the fragment instance itself into this graph.
     */
    @FragmentScope
    @Subcomponent(modules = {
            TreatmentSuggestionModule.class
    })
    public interface TreatmentSuggestionFragmentSubcomponent extends AndroidInjector<TreatmentSuggestionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentSuggestionFragment> {}
    }
}
