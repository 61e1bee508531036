/*
 * Registers an injector for TutorialDialogFragment by mapping its class to the factory of a
 * fragment-scoped subcomponent that adds no modules.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.TutorialDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTutorialDialogFragment.TutorialDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTutorialDialogFragment {
    private MainActivityFragmentBinderModule_BindTutorialDialogFragment() {}

  /**
   * Lookup uses the exact runtime class of the injected instance, so a subclass of
   * TutorialDialogFragment would find no factory here and its injection would throw.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorialDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TutorialDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TutorialDialogFragmentSubcomponent extends AndroidInjector<TutorialDialogFragment> {
        /**
         * create takes the fragment instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialDialogFragment> {}
    }
}
