/*
 * Connects CampaignCartThankYouFragment to dispatching injection through a map entry keyed by its
 * class. The entry's factory builds a subcomponent with no modules of its own, scoped to a single
 * fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCampaignCartThankYouFragment.CampaignCartThankYouFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCampaignCartThankYouFragment {


    private MainActivityFragmentBinderModule_BindCampaignCartThankYouFragment() {
    }

  // Dagger can supply this factory parameter only because the subcomponent is declared in the
  // module annotation above.
  @Binds
  @IntoMap
  @ClassKey(CampaignCartThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignCartThankYouFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface CampaignCartThankYouFragmentSubcomponent extends AndroidInjector<CampaignCartThankYouFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignCartThankYouFragment> {
        }
    }

}
