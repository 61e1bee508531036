package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger requires a subcomponent listed in this attribute to declare a factory or builder, which
 * is why the nested Factory exists.
 */
@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCampaignFragment.TreatmentCampaignFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCampaignFragment {
    private MainActivityFragmentBinderModule_BindTreatmentCampaignFragment() {}

    @FragmentScope
    @Subcomponent()
    public interface TreatmentCampaignFragmentSubcomponent extends AndroidInjector<TreatmentCampaignFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCampaignFragment> {}
    }
}
