/*
 * Registers PurchaseHistoryAddAddressFragment for member injection through a subcomponent with no
 * modules of its own. Everything the fragment injects must therefore come from the parent
 * component's graph or from the fragment instance itself.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryAddAddressFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPurchaseHistoryAddAddressFragment
        .PurchaseHistoryAddAddressFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPurchaseHistoryAddAddressFragment {

    private MainActivityFragmentBinderModule_BindPurchaseHistoryAddAddressFragment() {
    }

  /**
   * Binding the Factory interface to the map's value type lets the dispatcher call create with the
   * fragment without knowing this subcomponent's concrete type.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryAddAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryAddAddressFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PurchaseHistoryAddAddressFragmentSubcomponent
            extends AndroidInjector<PurchaseHistoryAddAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryAddAddressFragment> {
        }
    }
}
