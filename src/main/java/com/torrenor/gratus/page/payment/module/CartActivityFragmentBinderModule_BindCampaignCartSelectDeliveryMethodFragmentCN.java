/*
 * Hooks CampaignCartSelectDeliveryMethodFragmentCN into dagger-android. The fragment's class maps
 * to a factory for a @FragmentScope subcomponent that performs its member injection.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCampaignCartSelectDeliveryMethodFragmentCN.CampaignCartSelectDeliveryMethodFragmentCNSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCampaignCartSelectDeliveryMethodFragmentCN {
    private CartActivityFragmentBinderModule_BindCampaignCartSelectDeliveryMethodFragmentCN() {
    }

  /**
   * IntoMap with ClassKey contributes one entry to the shared map of injector factories. Another
   * module binding the same key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignCartSelectDeliveryMethodFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignCartSelectDeliveryMethodFragmentCNSubcomponent.Factory builder);

    /**
     * Has no modules of its own, so every dependency the fragment injects must come from an
     * enclosing component.
     */
    @Subcomponent
    @FragmentScope
    public interface CampaignCartSelectDeliveryMethodFragmentCNSubcomponent extends AndroidInjector<CampaignCartSelectDeliveryMethodFragmentCN> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignCartSelectDeliveryMethodFragmentCN> {
        }
    }
}
