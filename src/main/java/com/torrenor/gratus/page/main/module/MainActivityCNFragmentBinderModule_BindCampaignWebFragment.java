/*
 * Registers CampaignWebFragment, from the common fragment package, with dagger-android by binding
 * its subcomponent factory under the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindCampaignWebFragment.CampaignWebFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindCampaignWebFragment {
  private MainActivityCNFragmentBinderModule_BindCampaignWebFragment() {}

  /**
   * Map entry consulted by the dispatching injector; without it, injecting this fragment throws.
   */
  @Binds
  @IntoMap
  @ClassKey(CampaignWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CampaignWebFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a separate subcomponent, so FragmentScope objects are per fragment
   * instance.
   */
  @Subcomponent
  @FragmentScope
  public interface CampaignWebFragmentSubcomponent extends AndroidInjector<CampaignWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignWebFragment> {
    }
  }
}
