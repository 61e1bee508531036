/*
 * Registers CampaignCartThankYouFragment with dagger-android, mapping its class to the factory of
 * a fragment-scoped subcomponent that injects it.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCampaignCartThankYouFragment.CampaignCartThankYouFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCampaignCartThankYouFragment {
    /**
     * The private constructor keeps the module from being instantiated.
     */
    private CartActivityFragmentBinderModule_BindCampaignCartThankYouFragment() {
    }

  /**
   * When a fragment of exactly this class asks for injection, this entry serves it. Without the
   * entry, injecting the fragment fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignCartThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignCartThankYouFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface CampaignCartThankYouFragmentSubcomponent extends AndroidInjector<CampaignCartThankYouFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignCartThankYouFragment> {
        }
    }
}
