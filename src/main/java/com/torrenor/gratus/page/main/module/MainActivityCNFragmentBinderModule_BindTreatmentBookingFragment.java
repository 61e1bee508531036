package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it inherits that parent's bindings.
 */
@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentBookingFragment.TreatmentBookingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentBookingFragment {

    /**
     * The constructor is private because the class only carries Dagger annotations and is never
     * instantiated.
     */
    private MainActivityCNFragmentBinderModule_BindTreatmentBookingFragment() {}

    @Subcomponent
    @FragmentScope
    public interface TreatmentBookingFragmentSubcomponent extends AndroidInjector<TreatmentBookingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBookingFragment> {}
    }
}
