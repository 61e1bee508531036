/*
 * Registers an injector for CompletePersonalDetailSMSFragment by binding its subcomponent factory
 * into the class-keyed injector factory map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailSMSFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailSMSFragment.CompletePersonalDetailSMSFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailSMSFragment {
    private MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailSMSFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompletePersonalDetailSMSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompletePersonalDetailSMSFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface CompletePersonalDetailSMSFragmentSubcomponent extends AndroidInjector<CompletePersonalDetailSMSFragment> {
        /**
         * Dagger supplies this factory's implementation. Its create method takes the fragment
         * instance and returns an injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompletePersonalDetailSMSFragment> {}
    }
}
