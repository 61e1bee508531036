package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInbodyBandDemoPersonalDataFragment.InbodyBandPersonalDataFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInbodyBandDemoPersonalDataFragment {
  private MainActivityFragmentBinderModule_BindInbodyBandDemoPersonalDataFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyBandPersonalDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandPersonalDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyBandPersonalDataFragmentSubcomponent extends AndroidInjector<InbodyBandPersonalDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandPersonalDataFragment> {
    }
  }
}
