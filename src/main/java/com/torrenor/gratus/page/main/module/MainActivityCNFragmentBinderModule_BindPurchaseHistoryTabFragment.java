/*
 * Wires member injection for PurchaseHistoryTabFragment. The factory of the nested subcomponent is
 * bound into the injector-factory map under that fragment's class. When a dispatching injector
 * meets such a fragment, it calls create with the instance and gets a new subcomponent, which
 * fills the fragment's injected members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment;
import com.torrenor.gratus.page.myaccount.module.PurchaseHistoryTabFragmentModule;
import com.torrenor.gratus.page.myaccount.module.PurchaseHistoryTabFragmentProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindPurchaseHistoryTabFragment.PurchaseHistoryTabFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindPurchaseHistoryTabFragment {

    private MainActivityCNFragmentBinderModule_BindPurchaseHistoryTabFragment() { }

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryTabFragmentSubcomponent.Factory builder);

    /**
     * The two listed modules add bindings seen only inside this fragment's graph. FragmentScope
     * bindings are built once per subcomponent, which means once per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = {PurchaseHistoryTabFragmentModule.class, PurchaseHistoryTabFragmentProviderModule.class})
    public interface PurchaseHistoryTabFragmentSubcomponent extends AndroidInjector<PurchaseHistoryTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryTabFragment> {}
    }

}
