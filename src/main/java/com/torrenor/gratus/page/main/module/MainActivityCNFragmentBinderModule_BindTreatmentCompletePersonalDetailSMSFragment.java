/*
 * Makes CompletePersonalDetailSMSFragment injectable: the injector map holds a Factory for its
 * class, and each injection request creates a new subcomponent whose scoped objects are not shared
 * with other fragment instances.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailSMSFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentCompletePersonalDetailSMSFragment.CompletePersonalDetailSMSFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentCompletePersonalDetailSMSFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentCompletePersonalDetailSMSFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompletePersonalDetailSMSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompletePersonalDetailSMSFragmentSubcomponent.Factory builder);

    /**
     * The Factory takes the fragment instance as input and binds it inside the subcomponent, so
     * code resolved here can depend on CompletePersonalDetailSMSFragment itself.
     */
    @Subcomponent
    @FragmentScope
    public interface CompletePersonalDetailSMSFragmentSubcomponent extends AndroidInjector<CompletePersonalDetailSMSFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompletePersonalDetailSMSFragment> {}
    }
}
