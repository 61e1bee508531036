/*
 * Supplies injection for TransitionFragment. The module declares a FragmentScope subcomponent that
 * includes TransitionFragmentModule and contributes its factory to the class-keyed injector map,
 * so the dispatching injector can build the subcomponent when a TransitionFragment is injected.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.transition.fragment.TransitionFragment;
import com.torrenor.gratus.page.transition.module.TransitionFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = MainActivityFragmentBinderModule_BindTransitionFragment.TransitionFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindTransitionFragment {

    private MainActivityFragmentBinderModule_BindTransitionFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(TransitionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransitionFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    TransitionFragmentModule.class
            }
    )
    public interface TransitionFragmentSubcomponent extends AndroidInjector<TransitionFragment> {
        // Each call to the inherited create(fragment) yields a new subcomponent, so FragmentScope
        // objects from TransitionFragmentModule are not shared between two TransitionFragment
        // instances.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TransitionFragment> {
        }
    }
}
