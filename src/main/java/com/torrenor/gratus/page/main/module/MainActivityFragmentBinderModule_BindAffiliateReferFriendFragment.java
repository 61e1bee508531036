/*
 * Registers the injector for AffiliateReferFriendFragment. It declares a fragment-scoped
 * subcomponent that includes AffiliateReferFriendFragmentModule and binds its factory into the
 * class-keyed map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateReferFriendFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateReferFriendFragment.AffiliateReferFriendFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateReferFriendFragment {

    /**
     * No instance is needed; this class only holds declarations.
     */
    private MainActivityFragmentBinderModule_BindAffiliateReferFriendFragment() {
    }

  /**
   * The map is looked up with the fragment's exact class, so a subclass would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateReferFriendFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateReferFriendFragmentSubcomponent.Factory builder);

    /**
     * Sees parent bindings plus AffiliateReferFriendFragmentModule; FragmentScope bindings are
     * created once per fragment.
     */
    @Subcomponent(modules = AffiliateReferFriendFragmentModule.class)
    @FragmentScope
    public interface AffiliateReferFriendFragmentSubcomponent extends AndroidInjector<AffiliateReferFriendFragment> {

        /**
         * Builds one subcomponent for the given fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateReferFriendFragment> {
        }
    }
}
