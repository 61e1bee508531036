package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentListFragment.TreatmentListFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentListFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentListFragment() {}

    /**
     * Each injection builds a new subcomponent, so FragmentScope objects are not shared between
     * TreatmentListFragment instances.
     */
    @Subcomponent
    @FragmentScope
    public interface TreatmentListFragmentSubcomponent extends AndroidInjector<TreatmentListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentListFragment> {}
    }
}
