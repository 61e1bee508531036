/*
 * Makes AffiliateGiftListDialogFragment injectable. A FragmentScope subcomponent with no extra
 * modules is declared, and its factory is entered in the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateGiftListDialogFragment.AffiliateGiftListDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateGiftListDialogFragment {

    /**
     * This module exists only for its annotations and is never constructed.
     */
    private MainActivityFragmentBinderModule_BindAffiliateGiftListDialogFragment() {
    }

  /**
   * The key is AffiliateGiftListDialogFragment.class; a duplicate key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateGiftListDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateGiftListDialogFragmentSubcomponent.Factory builder);

    /**
     * Without listed modules, the fragment draws only on the parent component's bindings.
     */
    @Subcomponent
    @FragmentScope
    public interface AffiliateGiftListDialogFragmentSubcomponent extends
            AndroidInjector<AffiliateGiftListDialogFragment> {

        /**
         * Each call builds a new subcomponent for the fragment passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateGiftListDialogFragment> {

        }
    }
}
