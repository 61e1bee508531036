/*
 * Provides member injection for ReferralCenterGiftRedeemFragment. It declares a per-fragment
 * subcomponent and adds its factory, keyed by the fragment's class, to the map the parent
 * component dispatches through.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.referralcentergiftredeem.ReferralCenterGiftRedeemFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainActivityFragmentBinderModule_BindReferralCenterGiftRedeemFragment.ReferralCenterGiftRedeemFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindReferralCenterGiftRedeemFragment {

    private MainActivityFragmentBinderModule_BindReferralCenterGiftRedeemFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ReferralCenterGiftRedeemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralCenterGiftRedeemFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ReferralCenterGiftRedeemFragmentSubcomponent extends AndroidInjector<ReferralCenterGiftRedeemFragment> {
        /**
         * Dagger supplies the implementation of this factory, and the parent component hands it
         * out through the binding above. Each create call yields a fresh injector for one
         * fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReferralCenterGiftRedeemFragment> {
        }
    }
}
