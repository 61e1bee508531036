/*
 * Sets up injection for SubscriptionRetentionFragment, which is the type used as the map key here.
 * The subcomponent, backed by SubscriptionRetentionModule, is reached through a factory that this
 * module binds into the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment;
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component installs this module, so it
 * inherits that component's bindings.
 */
@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindRetentionLandingFragment.SubscriptionRetentionFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindRetentionLandingFragment {

    private MainActivityCNFragmentBinderModule_BindRetentionLandingFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionRetentionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionRetentionFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings from SubscriptionRetentionModule exist once per subcomponent instance, which
     * means once per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = {SubscriptionRetentionModule.class})
    public interface SubscriptionRetentionFragmentSubcomponent extends AndroidInjector<SubscriptionRetentionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionRetentionFragment> {}
    }

}
