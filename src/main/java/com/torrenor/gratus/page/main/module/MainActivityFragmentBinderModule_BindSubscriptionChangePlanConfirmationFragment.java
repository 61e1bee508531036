/*
 * Gives SubscriptionChangePlanConfirmationFragment a dagger.android injection path. A subcomponent
 * without modules is declared under FragmentScope, and its factory is bound into the map of
 * injector factories keyed by the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to any component that installs this module, which is
 * what makes its Factory available to the binding below.
 */
@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSubscriptionChangePlanConfirmationFragment.SubscriptionChangePlanConfirmationFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSubscriptionChangePlanConfirmationFragment {
    private MainActivityFragmentBinderModule_BindSubscriptionChangePlanConfirmationFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionChangePlanConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionChangePlanConfirmationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SubscriptionChangePlanConfirmationFragmentSubcomponent extends AndroidInjector<SubscriptionChangePlanConfirmationFragment> {
        /**
         * The inherited create takes the fragment instance and returns the subcomponent that
         * injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionChangePlanConfirmationFragment> {
        }
    }

}
