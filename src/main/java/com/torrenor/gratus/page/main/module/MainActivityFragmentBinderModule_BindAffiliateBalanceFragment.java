/*
 * Lets AffiliateBalanceFragment be injected through dagger.android. It declares a subcomponent
 * using AffiliateBalanceFragmentModule and maps that subcomponent's factory to the fragment's
 * class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateBalanceFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateBalanceFragment.AffiliateBalanceFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateBalanceFragment {
    /**
     * Private, because this abstract module holds only declarations.
     */
    private MainActivityFragmentBinderModule_BindAffiliateBalanceFragment() {
    }

  /**
   * Injecting an AffiliateBalanceFragment looks up this entry by class, so the key must match the
   * fragment's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateBalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateBalanceFragmentSubcomponent.Factory builder);

    /**
     * Parent bindings stay visible; AffiliateBalanceFragmentModule adds bindings for this fragment
     * alone.
     */
    @Subcomponent(modules = AffiliateBalanceFragmentModule.class)
    @FragmentScope
    public interface AffiliateBalanceFragmentSubcomponent extends AndroidInjector<AffiliateBalanceFragment> {

        /**
         * Builds a subcomponent bound to the given fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateBalanceFragment> {
        }
    }
}
