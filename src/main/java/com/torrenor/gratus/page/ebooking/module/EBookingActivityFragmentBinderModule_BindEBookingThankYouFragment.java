package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingThankYouFragment.EBookingThankYouFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingThankYouFragment {
    /**
     * Private so the module holder is never instantiated.
     */
    private EBookingActivityFragmentBinderModule_BindEBookingThankYouFragment() {}

    @Subcomponent
    @FragmentScope
    public interface EBookingThankYouFragmentSubcomponent extends AndroidInjector<EBookingThankYouFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingThankYouFragment> {
        }
    }
}
