/*
 * Makes CampaignWebFragment injectable. The injector map gains an entry under
 * CampaignWebFragment.class whose factory creates a fresh fragment-scoped subcomponent, with no
 * extra modules, for each instance injected.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Factory available to the binding below; without
 * it the binding has no source.
 */
@Module(subcomponents = {MainActivityFragmentBinderModule_BindCampaignWebFragment.CampaignWebFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCampaignWebFragment {


    private MainActivityFragmentBinderModule_BindCampaignWebFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(CampaignWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignWebFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface CampaignWebFragmentSubcomponent extends AndroidInjector<CampaignWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignWebFragment> {
        }
    }

}
