/*
 * Lets PurchaseHistorySelectAddressFragment be injected by mapping its class to a factory for its
 * own subcomponent. Each injection call creates a new subcomponent, so nothing
 * FragmentScope-scoped is shared between two instances of the fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySelectAddressFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPurchaseHistorySelectAddressFragment
        .PurchaseHistorySelectAddressFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPurchaseHistorySelectAddressFragment {

    private MainActivityFragmentBinderModule_BindPurchaseHistorySelectAddressFragment() {
    }

  /**
   * The parameter name builder is only a label. The value is the subcomponent factory, which
   * Dagger implements and supplies as this map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistorySelectAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistorySelectAddressFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PurchaseHistorySelectAddressFragmentSubcomponent
            extends AndroidInjector<PurchaseHistorySelectAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistorySelectAddressFragment> {
        }
    }
}
