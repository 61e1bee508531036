/*
 * Registers an injector for CompletePersonalDetailFragment, keyed by that class, with a
 * fragment-scoped subcomponent that adds no modules.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment.CompletePersonalDetailFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment {
    /**
     * Blocks instantiation; Dagger reads the abstract binding method at compile time only.
     */
    private MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment() {}

  /**
   * The map key is CompletePersonalDetailFragment.class, so subclasses are not matched:
   * dispatching injection looks up the exact runtime class of the fragment passed in.
   */
  @Binds
  @IntoMap
  @ClassKey(CompletePersonalDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompletePersonalDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface CompletePersonalDetailFragmentSubcomponent extends AndroidInjector<CompletePersonalDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompletePersonalDetailFragment> {}
    }
}
