/*
 * Connects TreatmentOptionsFragment to injection: its class keys a Factory that creates a
 * subcomponent installing TreatmentOptionsModule, and that subcomponent then injects the fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment;
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentOptionsFragment.TreatmentOptionsFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentOptionsFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentOptionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentOptionsFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope objects from TreatmentOptionsModule are built again for each new subcomponent,
     * so two instances of the fragment never share them.
     */
    @Subcomponent(modules = {TreatmentOptionsModule.class})
    @FragmentScope
    public interface TreatmentOptionsFragmentSubcomponent extends AndroidInjector<TreatmentOptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentOptionsFragment> {}
    }
}
