/*
 * Registers an injector for TreatmentOptionsFragment whose subcomponent installs
 * TreatmentOptionsModule, so that module's bindings are available only while injecting this
 * fragment.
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

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentOptionsFragment.TreatmentOptionsFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentOptionsFragment {
    private MainActivityFragmentBinderModule_BindTreatmentOptionsFragment() {}

  /**
   * Keying by TreatmentOptionsFragment.class means only fragments of exactly that class use this
   * factory; a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentOptionsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            TreatmentOptionsModule.class
    })
    public interface TreatmentOptionsFragmentSubcomponent extends AndroidInjector<TreatmentOptionsFragment> {
        // create receives the fragment being injected and returns its injector.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentOptionsFragment> {}
    }
}
