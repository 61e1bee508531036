/*
 * Sets up dagger.android injection for AffiliateReferralHistoryFragment. It declares a
 * FragmentScope subcomponent with AffiliateReferralHistoryFragmentModule and enters its factory
 * into the injector map under the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateReferralHistoryFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateReferralHistoryFragment.AffiliateReferralHistoryFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateReferralHistoryFragment {

    /**
     * The private constructor prevents instantiating this declaration-only module.
     */
    private MainActivityFragmentBinderModule_BindAffiliateReferralHistoryFragment() {
    }

  /**
   * Keyed by AffiliateReferralHistoryFragment.class; a duplicate key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateReferralHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateReferralHistoryFragmentSubcomponent.Factory builder);

    /**
     * Child of whichever component installs this module, so parent bindings and
     * AffiliateReferralHistoryFragmentModule bindings are both available.
     */
    @Subcomponent(modules = AffiliateReferralHistoryFragmentModule.class)
    @FragmentScope
    public interface AffiliateReferralHistoryFragmentSubcomponent extends AndroidInjector<AffiliateReferralHistoryFragment> {
        /**
         * Each create call yields a subcomponent for one fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateReferralHistoryFragment> {
        }
    }
}
