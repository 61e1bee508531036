/*
 * Makes InbodyBandSettingVibrationFragment injectable through Dagger Android by declaring a
 * fragment-scoped subcomponent and contributing its factory to the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingVibrationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandSettingVibrationFragment.InbodyBandSettingVibrationFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandSettingVibrationFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyBandSettingVibrationFragment() {}

  /**
   * Only this exact class maps to the factory. A duplicate key for
   * InbodyBandSettingVibrationFragment from another installed module fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(InbodyBandSettingVibrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandSettingVibrationFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so injection can use only parent bindings and the fragment instance.
   */
  @Subcomponent

  @FragmentScope
  public interface InbodyBandSettingVibrationFragmentSubcomponent extends AndroidInjector<InbodyBandSettingVibrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandSettingVibrationFragment> {}
  }
}
