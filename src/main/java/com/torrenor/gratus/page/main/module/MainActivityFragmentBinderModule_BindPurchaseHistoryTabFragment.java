/*
 * Wires PurchaseHistoryTabFragment for injection through a subcomponent that installs
 * PurchaseHistoryTabFragmentModule and PurchaseHistoryTabFragmentProviderModule, whose bindings
 * are visible only inside that fragment's graph. The factory reaches the parent's dispatching
 * injector through the class-keyed map entry.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment;
import com.torrenor.gratus.page.myaccount.module.PurchaseHistoryTabFragmentModule;
import com.torrenor.gratus.page.myaccount.module.PurchaseHistoryTabFragmentProviderModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPurchaseHistoryTabFragment.PurchaseHistoryTabFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPurchaseHistoryTabFragment {

    private MainActivityFragmentBinderModule_BindPurchaseHistoryTabFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryTabFragmentSubcomponent.Factory builder);

    /**
     * Both modules feed one graph, so a type bound in both of them makes Dagger fail at build time
     * with a duplicate binding error.
     */
    @FragmentScope
    @Subcomponent(modules = {
            PurchaseHistoryTabFragmentModule.class,
            PurchaseHistoryTabFragmentProviderModule.class
    })
    public interface PurchaseHistoryTabFragmentSubcomponent extends AndroidInjector<PurchaseHistoryTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryTabFragment> {
        }
    }
}
