package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInbodyBandDemoDevFragment.InbodyBandDemoDevFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInbodyBandDemoDevFragment {
  private MainActivityFragmentBinderModule_BindInbodyBandDemoDevFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyBandDemoDevFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandDemoDevFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyBandDemoDevFragmentSubcomponent extends AndroidInjector<InbodyBandDemoDevFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandDemoDevFragment> {
    }
  }
}
