/*
 * Connects AffiliateGiftListFragment to dagger.android. It declares a fragment-scoped subcomponent
 * built with AffiliateGiftListFragmentModule and adds its factory to the map keyed by fragment
 * class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateGiftListFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateGiftListFragment.AffiliateGiftListFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateGiftListFragment {

    /**
     * The private constructor keeps this declaration-only module from being instantiated.
     */
    private MainActivityFragmentBinderModule_BindAffiliateGiftListFragment() {
    }

  /**
   * When an AffiliateGiftListFragment requests injection, this factory is found by the fragment's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateGiftListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateGiftListFragmentSubcomponent.Factory builder);

    /**
     * AffiliateGiftListFragmentModule bindings apply only inside this subcomponent; parent
     * bindings stay visible.
     */
    @Subcomponent(modules = AffiliateGiftListFragmentModule.class)
    @FragmentScope
    public interface AffiliateGiftListFragmentSubcomponent extends AndroidInjector<AffiliateGiftListFragment> {

        /**
         * One subcomponent per fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateGiftListFragment> {
        }
    }
}
