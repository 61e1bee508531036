/*
 * Registers CampaignCartConfirmFragmentCN so dagger-android can inject it. It uses a
 * fragment-scoped subcomponent whose factory is stored in the injector map under the fragment's
 * class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCampaignCartConfirmFragmentCN.CampaignCartConfirmFragmentCNSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCampaignCartConfirmFragmentCN {
    /**
     * Never instantiated; Dagger only reads the abstract declarations.
     */
    private CartActivityFragmentBinderModule_BindCampaignCartConfirmFragmentCN() {
    }

  @Binds
  @IntoMap
  @ClassKey(CampaignCartConfirmFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignCartConfirmFragmentCNSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface CampaignCartConfirmFragmentCNSubcomponent extends AndroidInjector<CampaignCartConfirmFragmentCN> {
        /**
         * create takes the fragment being injected, and the subcomponent it returns injects that
         * instance's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignCartConfirmFragmentCN> {
        }
    }
}
