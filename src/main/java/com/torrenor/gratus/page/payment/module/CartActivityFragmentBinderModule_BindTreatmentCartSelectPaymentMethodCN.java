package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTreatmentCartSelectPaymentMethodCN.TreatmentCartSelectPaymentMethodFragmentCNSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTreatmentCartSelectPaymentMethodCN {

    private CartActivityFragmentBinderModule_BindTreatmentCartSelectPaymentMethodCN() {

    }

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartSelectPaymentMethodFragmentCNSubcomponent extends AndroidInjector<TreatmentCartSelectPaymentMethodFragmentCN> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartSelectPaymentMethodFragmentCN> {

        }
    }

}
