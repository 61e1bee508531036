/*
 * Provides dagger-android injection for CampaignCartFragmentCN through its own subcomponent, which
 * is added to the class-keyed map of injector factories.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCampaignCartCNFragment.CampaignCartFragmentCNSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCampaignCartCNFragment {
    private CartActivityFragmentBinderModule_BindCampaignCartCNFragment() {
    }

  /**
   * Binds the subcomponent factory as the map value. The map is read when a CampaignCartFragmentCN
   * instance requests injection, and one subcomponent is created per request.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignCartFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignCartFragmentCNSubcomponent.Factory builder);

    /**
     * Lists no modules, so only bindings from enclosing components are available.
     */
    @Subcomponent
    @FragmentScope
    public interface CampaignCartFragmentCNSubcomponent extends AndroidInjector<CampaignCartFragmentCN> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignCartFragmentCN> {
        }
    }
}
