/*
 * Registers InbodyBandPersonalDataFragment with Dagger Android. The subcomponent is declared
 * without modules, and its factory is keyed in the injector map by that fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandDemoPersonalDataFragment.InbodyBandPersonalDataFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandDemoPersonalDataFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyBandDemoPersonalDataFragment() {}

  /**
   * The key is InbodyBandPersonalDataFragment.class, and lookup uses the fragment's runtime class,
   * so that is the class this binding injects whatever the module's own name says.
   */
  @Binds
  @IntoMap
  @ClassKey(InbodyBandPersonalDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandPersonalDataFragmentSubcomponent.Factory builder);

  @Subcomponent

  @FragmentScope
  public interface InbodyBandPersonalDataFragmentSubcomponent extends AndroidInjector<InbodyBandPersonalDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandPersonalDataFragment> {}
  }
}
