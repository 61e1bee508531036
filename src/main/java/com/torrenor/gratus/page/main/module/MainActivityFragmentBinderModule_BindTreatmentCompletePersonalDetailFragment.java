package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The injector targets CompletePersonalDetailFragment from the common package; installing this
 * module is what lets that fragment be injected under the installing component.
 */
@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment.CompletePersonalDetailFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment {
    private MainActivityFragmentBinderModule_BindTreatmentCompletePersonalDetailFragment() {}

    @FragmentScope
    @Subcomponent
    public interface CompletePersonalDetailFragmentSubcomponent extends AndroidInjector<CompletePersonalDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompletePersonalDetailFragment> {}
    }
}
