package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The parent needs this module to build InbodyBandMainFragment injectors; the module adds no
 * bindings itself.
 */
@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandMainFragment.InbodyBandMainFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandMainFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyBandMainFragment() {}

  @Subcomponent

  @FragmentScope
  public interface InbodyBandMainFragmentSubcomponent extends AndroidInjector<InbodyBandMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandMainFragment> {}
  }
}
