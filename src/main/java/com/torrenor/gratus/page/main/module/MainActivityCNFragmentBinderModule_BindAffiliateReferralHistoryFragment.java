/*
 * Connects AffiliateReferralHistoryFragment to dagger-android. The bound factory creates a new
 * fragment-scoped subcomponent per injection, drawing on the parent graph and
 * AffiliateReferralHistoryFragmentModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateReferralHistoryFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares only the subcomponent and its map binding; it has no provider methods.
 */
@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateReferralHistoryFragment.AffiliateReferralHistoryFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateReferralHistoryFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateReferralHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AffiliateReferralHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateReferralHistoryFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects are cached per subcomponent, so they are shared only among the members injected
   * into one fragment instance.
   */
  @Subcomponent(
      modules = {
        AffiliateReferralHistoryFragmentModule.class
      }
  )
  @FragmentScope
  public interface AffiliateReferralHistoryFragmentSubcomponent extends AndroidInjector<AffiliateReferralHistoryFragment> {
    // create binds the fragment instance into the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateReferralHistoryFragment> {
    }
  }
}
