package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.consultations.ConsultationsFragment;
import com.torrenor.gratus.ui.consultations.ConsultationsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindConsultationsFragment.ConsultationsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindConsultationsFragment {
  private MainActivityFragmentBinderModule_BindConsultationsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConsultationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsultationsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ConsultationsModule.class
  )
  @FragmentScope
  public interface ConsultationsFragmentSubcomponent extends AndroidInjector<ConsultationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsultationsFragment> {
    }
  }
}
