/*
 * Declares a Dagger subcomponent that member-injects PurchaseHistorySelectAddressFragment and adds
 * its factory to the class-keyed map of Android injector factories. A dispatching injector looks
 * up the fragment's class in that map and builds one subcomponent for each fragment instance it
 * injects.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySelectAddressFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindPurchaseHistorySelectAddressFragment.PurchaseHistorySelectAddressFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindPurchaseHistorySelectAddressFragment {

    /**
     * The constructor is private because the module holds only abstract binding declarations, so
     * Dagger never needs an instance of it.
     */
    private MainActivityCNFragmentBinderModule_BindPurchaseHistorySelectAddressFragment() { }

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistorySelectAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistorySelectAddressFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PurchaseHistorySelectAddressFragmentSubcomponent extends AndroidInjector<PurchaseHistorySelectAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistorySelectAddressFragment> {}
    }

}
