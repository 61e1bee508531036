package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.InbodyBandDemoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandDemoFragment.InbodyBandDemoFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandDemoFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyBandDemoFragment() {}

  /**
   * No modules are installed, so every dependency of InbodyBandDemoFragment must already exist in
   * the parent graph.
   */
  @Subcomponent

  @FragmentScope
  public interface InbodyBandDemoFragmentSubcomponent extends AndroidInjector<InbodyBandDemoFragment> {
    /**
     * One subcomponent is created per injected fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandDemoFragment> {}
  }
}
