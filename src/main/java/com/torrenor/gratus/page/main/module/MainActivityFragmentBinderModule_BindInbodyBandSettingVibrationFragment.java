package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingVibrationFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInbodyBandSettingVibrationFragment.InbodyBandSettingVibrationFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInbodyBandSettingVibrationFragment {
  private MainActivityFragmentBinderModule_BindInbodyBandSettingVibrationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyBandSettingVibrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandSettingVibrationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyBandSettingVibrationFragmentSubcomponent extends AndroidInjector<InbodyBandSettingVibrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandSettingVibrationFragment> {
    }
  }
}
