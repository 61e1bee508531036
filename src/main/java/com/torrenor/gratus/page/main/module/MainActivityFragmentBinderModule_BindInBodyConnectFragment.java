package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment;
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInBodyConnectFragment.InBodyConnectFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInBodyConnectFragment {
  private MainActivityFragmentBinderModule_BindInBodyConnectFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InBodyConnectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InBodyConnectFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InBodyConnectModule.class
  )
  @FragmentScope
  public interface InBodyConnectFragmentSubcomponent extends AndroidInjector<InBodyConnectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InBodyConnectFragment> {
    }
  }
}
