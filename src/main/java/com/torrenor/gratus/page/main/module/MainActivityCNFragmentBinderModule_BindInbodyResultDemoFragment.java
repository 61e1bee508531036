package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.InbodyResultDemoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindInbodyResultDemoFragment.InbodyResultDemoFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindInbodyResultDemoFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyResultDemoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyResultDemoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyResultDemoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyResultDemoFragmentSubcomponent extends AndroidInjector<InbodyResultDemoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyResultDemoFragment> {
    }
  }
}
