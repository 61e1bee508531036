/*
 * Adds CampaignPaymentWebFragmentCN to the fragments that dagger-android can inject. It does this
 * through a @FragmentScope subcomponent whose factory is stored under the fragment's class key.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CampaignPaymentWebFragmentCN;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCampaignPaymentWebFragmentCN.CampaignPaymentWebFragmentCNSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCampaignPaymentWebFragmentCN {
    private CartActivityFragmentBinderModule_BindCampaignPaymentWebFragmentCN() {
    }

  /**
   * Dagger implements this abstract method; it only declares that the subcomponent factory is the
   * map value.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignPaymentWebFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignPaymentWebFragmentCNSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface CampaignPaymentWebFragmentCNSubcomponent extends AndroidInjector<CampaignPaymentWebFragmentCN> {
        /**
         * create receives the fragment instance and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignPaymentWebFragmentCN> {
        }
    }
}
