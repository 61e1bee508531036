/*
 * Wires PresentFragment into dagger.android injection by adding a factory for a per-fragment
 * subcomponent to the map the parent component dispatches through. Nothing here holds runtime
 * state.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.present.PresentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPresentFragment.PresentFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPresentFragment {

    /**
     * The private constructor blocks instances. Dagger never needs one, because the module
     * declares only an abstract binding.
     */
    private MainActivityFragmentBinderModule_BindPresentFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(PresentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PresentFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PresentFragmentSubcomponent extends AndroidInjector<PresentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PresentFragment> {
        }
    }
}
