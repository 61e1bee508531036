/*
 * Registers TreatmentSuggestionFragment for injection: the keyed Factory builds a subcomponent
 * that adds TreatmentSuggestionModule to the parent graph's bindings for that fragment alone.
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

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentSuggestionFragment.TreatmentSuggestionFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentSuggestionFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentSuggestionFragment() {}

  /**
   * Without this map entry, a request to the dispatching injector to inject a
   * TreatmentSuggestionFragment would find no Factory for its class and fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentSuggestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentSuggestionFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {TreatmentSuggestionModule.class})
    @FragmentScope
    public interface TreatmentSuggestionFragmentSubcomponent extends AndroidInjector<TreatmentSuggestionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentSuggestionFragment> {}
    }
}
