/*
 * Dagger-Android wiring that lets the product purchase history fragment be injected. It declares a
 * SubFragmentScope subcomponent built from PurchaseHistoryProductFragmentModule and binds that
 * subcomponent's factory into the AndroidInjector map under the fragment's class.
 */
package com.torrenor.gratus.page.myaccount.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PurchaseHistoryTabFragmentProviderModule_BindPurchaseHistoryProductFragment.PurchaseHistoryProductFragmentSubcomponent.class)
public abstract class PurchaseHistoryTabFragmentProviderModule_BindPurchaseHistoryProductFragment {
    /**
     * The private constructor stops instantiation; the class is used only through its annotations.
     */
    private PurchaseHistoryTabFragmentProviderModule_BindPurchaseHistoryProductFragment() {
    }

  /**
   * The ClassKey lets the injector find this factory by the fragment's runtime class when the
   * fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryProductFragmentSubcomponent.Factory builder);

    /**
     * Each injected fragment gets its own subcomponent, so its scoped layout manager is shared
     * only within that one fragment.
     */
    @SubFragmentScope
    @Subcomponent(modules = PurchaseHistoryProductFragmentModule.class)
    public interface PurchaseHistoryProductFragmentSubcomponent extends AndroidInjector<PurchaseHistoryProductFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryProductFragment> {
        }
    }
}
