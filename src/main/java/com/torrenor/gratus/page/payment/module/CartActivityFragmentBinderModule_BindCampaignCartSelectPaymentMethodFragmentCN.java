/*
 * Enables member injection of CampaignCartSelectPaymentMethodFragmentCN by registering the factory
 * for its fragment-scoped subcomponent in dagger-android's class-keyed injector map.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCampaignCartSelectPaymentMethodFragmentCN.CampaignCartSelectPaymentMethodFragmentCNSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCampaignCartSelectPaymentMethodFragmentCN {
    private CartActivityFragmentBinderModule_BindCampaignCartSelectPaymentMethodFragmentCN() {
    }

  /**
   * The parameter type tells Dagger which factory to bind. It is the Factory nested in the
   * subcomponent below, which Dagger implements.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignCartSelectPaymentMethodFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignCartSelectPaymentMethodFragmentCNSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface CampaignCartSelectPaymentMethodFragmentCNSubcomponent extends AndroidInjector<CampaignCartSelectPaymentMethodFragmentCN> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignCartSelectPaymentMethodFragmentCN> {
        }
    }
}
