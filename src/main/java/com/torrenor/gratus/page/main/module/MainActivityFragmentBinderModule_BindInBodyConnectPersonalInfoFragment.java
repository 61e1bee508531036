package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment;
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInBodyConnectPersonalInfoFragment.InBodyConnectPersonalInfoFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInBodyConnectPersonalInfoFragment {
  private MainActivityFragmentBinderModule_BindInBodyConnectPersonalInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InBodyConnectPersonalInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InBodyConnectPersonalInfoFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InBodyConnectPersonalInfoModule.class
  )
  @FragmentScope
  public interface InBodyConnectPersonalInfoFragmentSubcomponent extends AndroidInjector<InBodyConnectPersonalInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InBodyConnectPersonalInfoFragment> {
    }
  }
}
