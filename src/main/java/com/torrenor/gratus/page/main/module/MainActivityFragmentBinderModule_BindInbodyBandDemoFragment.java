package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.InbodyBandDemoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInbodyBandDemoFragment.InbodyBandDemoFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInbodyBandDemoFragment {
  private MainActivityFragmentBinderModule_BindInbodyBandDemoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyBandDemoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandDemoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyBandDemoFragmentSubcomponent extends AndroidInjector<InbodyBandDemoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandDemoFragment> {
    }
  }
}
