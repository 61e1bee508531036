/*
 * Sets up injection for AffiliateGiftDetailFragment. It declares a module-less FragmentScope
 * subcomponent and registers its factory under the fragment class in the dagger.android map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateGiftDetailFragment.AffiliateGiftDetailFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateGiftDetailFragment {

    /**
     * Private, so the abstract module cannot be instantiated.
     */
    private MainActivityFragmentBinderModule_BindAffiliateGiftDetailFragment() {
    }

  /**
   * Uses AffiliateGiftDetailFragment.class as the key; the key must be unique within one
   * component's map.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateGiftDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateGiftDetailFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules, so only parent bindings and injectable constructors are reachable.
     */
    @Subcomponent
    @FragmentScope
    public interface AffiliateGiftDetailFragmentSubcomponent extends AndroidInjector<AffiliateGiftDetailFragment> {

        /**
         * Creates one subcomponent per fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateGiftDetailFragment> {
        }
    }
}
