/*
 * Registers SubscriptionRetentionFragment for injection. The map key and the subcomponent are both
 * tied to that class, so the fragment's runtime class alone selects this factory. Its subcomponent
 * installs SubscriptionRetentionModule, whose bindings are private to each injected fragment's
 * graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment;
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainActivityFragmentBinderModule_BindRetentionLandingFragment.SubscriptionRetentionFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRetentionLandingFragment {

    private MainActivityFragmentBinderModule_BindRetentionLandingFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionRetentionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionRetentionFragmentSubcomponent.Factory builder);

    /**
     * With FragmentScope, any binding in SubscriptionRetentionModule that carries that scope is
     * created once per fragment injection and reused within it.
     */
    @FragmentScope
    @Subcomponent(modules = {SubscriptionRetentionModule.class})
    public interface SubscriptionRetentionFragmentSubcomponent
            extends AndroidInjector<SubscriptionRetentionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionRetentionFragment> {
        }
    }
}
