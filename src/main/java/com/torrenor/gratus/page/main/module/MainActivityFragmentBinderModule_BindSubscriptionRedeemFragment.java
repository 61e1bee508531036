/*
 * Makes SubscriptionRedeemFragment injectable. The module declares a fragment-scoped subcomponent
 * that includes SubscriptionRedeemModule and binds that subcomponent's factory into the injector
 * map under SubscriptionRedeemFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment;
import com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSubscriptionRedeemFragment.SubscriptionRedeemFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSubscriptionRedeemFragment {
    private MainActivityFragmentBinderModule_BindSubscriptionRedeemFragment() {
    }

  /**
   * The dispatching injector finds this entry by the fragment's runtime class. It calls the
   * factory to build a fresh subcomponent and then injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionRedeemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionRedeemFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    SubscriptionRedeemModule.class
            }
    )
    public interface SubscriptionRedeemFragmentSubcomponent extends AndroidInjector<SubscriptionRedeemFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionRedeemFragment> {
        }
    }

}
