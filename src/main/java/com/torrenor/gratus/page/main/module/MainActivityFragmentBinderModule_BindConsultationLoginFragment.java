package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindConsultationLoginFragment.ConsultationLoginFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindConsultationLoginFragment {
  private MainActivityFragmentBinderModule_BindConsultationLoginFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConsultationLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsultationLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ConsultationLoginFragmentSubcomponent extends AndroidInjector<ConsultationLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsultationLoginFragment> {
    }
  }
}
