/*
 * Makes CampaignWebFragment injectable through dagger-android by binding its subcomponent factory
 * into the injector map under its class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCampaignWebFragment.CampaignWebFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCampaignWebFragment {
    private CartActivityFragmentBinderModule_BindCampaignWebFragment() {
    }

  /**
   * The key and value pair up here: the CampaignWebFragment class key resolves to
   * CampaignWebFragmentSubcomponent.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignWebFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface CampaignWebFragmentSubcomponent extends AndroidInjector<CampaignWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignWebFragment> {
        }
    }
}
