/*
 * Sets up injection for SubscriptionChangePlanListFragment. The map key is
 * SubscriptionChangePlanListFragment.class, so that fragment's runtime class alone selects this
 * factory, whatever the module is named. The subcomponent adds
 * ProductSubscriptionListFragmentModule's bindings for that fragment only.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment;
import com.torrenor.gratus.page.product.module.ProductSubscriptionListFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainActivityFragmentBinderModule_BindProductSubscriptionListFragment.SubscriptionChangePlanListFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindProductSubscriptionListFragment {

    private MainActivityFragmentBinderModule_BindProductSubscriptionListFragment() {
    }

  /**
   * If another module installed in the same component also contributes
   * SubscriptionChangePlanListFragment.class to this map, Dagger rejects the graph at build time
   * with a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionChangePlanListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionChangePlanListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {ProductSubscriptionListFragmentModule.class})
    public interface SubscriptionChangePlanListFragmentSubcomponent
            extends AndroidInjector<SubscriptionChangePlanListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionChangePlanListFragment> {
        }
    }
}
