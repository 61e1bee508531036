/*
 * Registers CompletePersonalDetailFragment, from the common fragment package, for injection
 * through a subcomponent that the bound Factory creates once per fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment.CompletePersonalDetailFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment() {}

  /**
   * The dispatching injector looks up this entry by the exact runtime class of the instance, so a
   * subclass of CompletePersonalDetailFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CompletePersonalDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompletePersonalDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface CompletePersonalDetailFragmentSubcomponent extends AndroidInjector<CompletePersonalDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompletePersonalDetailFragment> {}
    }
}
