package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInbodyBandSettingFragment.InbodyBandSettingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInbodyBandSettingFragment {
  private MainActivityFragmentBinderModule_BindInbodyBandSettingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyBandSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandSettingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyBandSettingFragmentSubcomponent extends AndroidInjector<InbodyBandSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandSettingFragment> {
    }
  }
}
