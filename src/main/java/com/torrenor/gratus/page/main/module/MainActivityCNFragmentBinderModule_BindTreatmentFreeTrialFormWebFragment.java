package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentFreeTrialFormWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment.TreatmentFreeTrialFormWebFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment() {}

    /**
     * With no modules listed, every dependency of TreatmentFreeTrialFormWebFragment must come from
     * the parent graph or from the fragment itself.
     */
    @Subcomponent
    @FragmentScope
    public interface TreatmentFreeTrialFormWebFragmentSubcomponent extends AndroidInjector<TreatmentFreeTrialFormWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentFreeTrialFormWebFragment> {}
    }
}
