/*
 * Registers SubscriptionCartThankYouFragment for injection. Its factory is stored under its class
 * in the injector factory map, and each injection builds a fragment-scoped subcomponent with no
 * added modules.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSubscriptionCartThankYouFragment.SubscriptionCartThankYouFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSubscriptionCartThankYouFragment {

    private CartActivityFragmentBinderModule_BindSubscriptionCartThankYouFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionCartThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionCartThankYouFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent()
    public interface SubscriptionCartThankYouFragmentSubcomponent extends AndroidInjector<SubscriptionCartThankYouFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionCartThankYouFragment> {

        }
    }

}
