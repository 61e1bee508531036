/*
 * Registers SubscriptionDetailFragment for injection. It declares a FragmentScope subcomponent
 * with SubscriptionDetailModule and contributes the subcomponent's factory to the class-keyed
 * AndroidInjector factory map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment;
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSubscriptionDetailFragment {
    private MainActivityFragmentBinderModule_BindSubscriptionDetailFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionDetailFragmentSubcomponent.Factory builder);

    /**
     * SubscriptionDetailModule is included in this subcomponent, so its bindings exist for this
     * fragment's subcomponent and stay out of the parent graph.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    SubscriptionDetailModule.class
            }
    )
    public interface SubscriptionDetailFragmentSubcomponent extends AndroidInjector<SubscriptionDetailFragment> {
        // The factory's inherited create binds the fragment instance into the graph, so
        // SubscriptionDetailModule may depend on SubscriptionDetailFragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionDetailFragment> {
        }
    }

}
