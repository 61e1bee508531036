package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment;
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInBodyReportsFragment.InBodyReportsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInBodyReportsFragment {
  private MainActivityFragmentBinderModule_BindInBodyReportsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InBodyReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InBodyReportsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InBodyReportsModule.class
  )
  @FragmentScope
  public interface InBodyReportsFragmentSubcomponent extends AndroidInjector<InBodyReportsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InBodyReportsFragment> {
    }
  }
}
