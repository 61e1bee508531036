package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment;
import com.torrenor.gratus.ui.inbodyreport.InBodyReportModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInBodyReportFragment.InBodyReportFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInBodyReportFragment {
  private MainActivityFragmentBinderModule_BindInBodyReportFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InBodyReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InBodyReportFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InBodyReportModule.class
  )
  @FragmentScope
  public interface InBodyReportFragmentSubcomponent extends AndroidInjector<InBodyReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InBodyReportFragment> {
    }
  }
}
