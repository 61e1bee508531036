package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInbodyBandMainFragment.InbodyBandMainFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInbodyBandMainFragment {
  private MainActivityFragmentBinderModule_BindInbodyBandMainFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyBandMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyBandMainFragmentSubcomponent extends AndroidInjector<InbodyBandMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandMainFragment> {
    }
  }
}
