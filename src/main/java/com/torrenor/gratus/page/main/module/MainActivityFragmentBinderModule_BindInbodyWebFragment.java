package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.report.fragment.InbodyWebFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInbodyWebFragment.InbodyWebFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInbodyWebFragment {
  private MainActivityFragmentBinderModule_BindInbodyWebFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InbodyWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface InbodyWebFragmentSubcomponent extends AndroidInjector<InbodyWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyWebFragment> {
    }
  }
}
