/*
 * Makes InbodyBandDemoFragment injectable through Dagger Android with a module-less,
 * fragment-scoped subcomponent and a map entry for its factory.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.InbodyBandDemoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandDemoFragment.InbodyBandDemoFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandDemoFragment {
  /**
   * The class is not meant to be instantiated.
   */
  private MainActivityCNFragmentBinderModule_BindInbodyBandDemoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InbodyBandDemoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandDemoFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has only the parent's bindings plus the fragment instance.
   */
  @Subcomponent

  @FragmentScope
  public interface InbodyBandDemoFragmentSubcomponent extends AndroidInjector<InbodyBandDemoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandDemoFragment> {}
  }
}
