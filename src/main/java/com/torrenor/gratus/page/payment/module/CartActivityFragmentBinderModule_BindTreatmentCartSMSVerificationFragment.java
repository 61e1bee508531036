package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment.TreatmentCartSMSVerificationFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment {

    private CartActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment() {

    }

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartSMSVerificationFragmentSubcomponent extends AndroidInjector<TreatmentCartSMSVerificationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartSMSVerificationFragment> {

        }
    }

}
