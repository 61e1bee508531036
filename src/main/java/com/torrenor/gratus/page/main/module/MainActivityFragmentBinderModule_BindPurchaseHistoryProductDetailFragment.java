/*
 * Adds PurchaseHistoryProductDetailFragment to dagger.android injection. The parent component can
 * create this subcomponent through its factory, and the map entry below is how a fragment instance
 * reaches that factory at runtime.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPurchaseHistoryProductDetailFragment
        .PurchaseHistoryProductDetailFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPurchaseHistoryProductDetailFragment {

    private MainActivityFragmentBinderModule_BindPurchaseHistoryProductDetailFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryProductDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PurchaseHistoryProductDetailFragmentSubcomponent
            extends AndroidInjector<PurchaseHistoryProductDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryProductDetailFragment> {
        }
    }
}
