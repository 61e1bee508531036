/*
 * Registers an injector for RemoveCampaignDialogFragment through dagger.android. The module
 * installs a subcomponent and binds that subcomponent's factory into a map keyed by the fragment
 * class. A DispatchingAndroidInjector can then look up that key and inject each dialog instance.
 */
package com.torrenor.gratus.ui.cart;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.ui.cart.removecampaign.RemoveCampaignDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        CartFragmentModule_BindRemoveCampaignDialogFragment.RemoveCampaignDialogFragmentSubcomponent.class
)
public abstract class CartFragmentModule_BindRemoveCampaignDialogFragment {

    @Subcomponent
    @SubFragmentScope
    public interface RemoveCampaignDialogFragmentSubcomponent extends AndroidInjector<RemoveCampaignDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RemoveCampaignDialogFragment> {

        }
    }

    private CartFragmentModule_BindRemoveCampaignDialogFragment() {
    }

  /**
   * Map entry keyed by the fragment's class; a second binding with the same key in the same map is
   * a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(RemoveCampaignDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoveCampaignDialogFragmentSubcomponent.Factory builder);
}
