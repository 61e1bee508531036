/*
 * Registers AffiliateReferFriendFragment for dagger-android injection by binding its subcomponent
 * factory into the injector map under the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateReferFriendFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateReferFriendFragment.AffiliateReferFriendFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateReferFriendFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateReferFriendFragment() {}

  /**
   * Duplicate ClassKey entries in one map are a Dagger build error, so this fragment class may be
   * bound in only one such module per component.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateReferFriendFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateReferFriendFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent adds AffiliateReferFriendFragmentModule on top of the parent's bindings.
   */
  @Subcomponent(
      modules = {
        AffiliateReferFriendFragmentModule.class
      }
  )
  @FragmentScope
  public interface AffiliateReferFriendFragmentSubcomponent extends AndroidInjector<AffiliateReferFriendFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateReferFriendFragment> {
    }
  }
}
