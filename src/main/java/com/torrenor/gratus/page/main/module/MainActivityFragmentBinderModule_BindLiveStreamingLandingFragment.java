/*
 * Binds LiveStreamingLandingFragment's injector: the fragment class maps to a subcomponent
 * factory, and each created subcomponent carries LiveStreamingLandingModule plus the bindings of
 * the component that includes this module.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment;
import com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindLiveStreamingLandingFragment.LiveStreamingLandingFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindLiveStreamingLandingFragment {

  private MainActivityFragmentBinderModule_BindLiveStreamingLandingFragment() {}

  // The Factory parameter can be resolved because the module annotation lists the subcomponent,
  // which makes Dagger expose its factory in the including component.
  @Binds
  @IntoMap
  @ClassKey(LiveStreamingLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveStreamingLandingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      LiveStreamingLandingModule.class
  })
  public interface LiveStreamingLandingFragmentSubcomponent extends AndroidInjector<LiveStreamingLandingFragment> {
    // create receives the fragment being injected and returns the injector that performs its
    // members injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveStreamingLandingFragment> { }
  }
}
