package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSubscriptionCartThankYouFragment.SubscriptionCartThankYouFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSubscriptionCartThankYouFragment {

    private CartActivityFragmentBinderModule_BindSubscriptionCartThankYouFragment() {

    }

    @FragmentScope
    @Subcomponent()
    public interface SubscriptionCartThankYouFragmentSubcomponent extends AndroidInjector<SubscriptionCartThankYouFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionCartThankYouFragment> {

        }
    }

}
