package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dropping the subcomponent from this list detaches it from the parent graph, and nothing can
 * create it.
 */
@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentCartSMSVerificationFragment.TreatmentCartSMSVerificationFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentCartSMSVerificationFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentCartSMSVerificationFragment() {}

    @Subcomponent
    @FragmentScope
    public interface TreatmentCartSMSVerificationFragmentSubcomponent extends AndroidInjector<TreatmentCartSMSVerificationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartSMSVerificationFragment> {}
    }
}
