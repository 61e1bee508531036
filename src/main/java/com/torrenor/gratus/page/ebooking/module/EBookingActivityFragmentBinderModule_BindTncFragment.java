package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindTncFragment {
    private EBookingActivityFragmentBinderModule_BindTncFragment() {}

    /**
     * TncFragment lives in page.common and declares no modules here, so only parent bindings reach
     * it.
     */
    @Subcomponent
    @FragmentScope
    public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {

        /**
         * Dagger implements this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TncFragment> {
        }
    }
}
