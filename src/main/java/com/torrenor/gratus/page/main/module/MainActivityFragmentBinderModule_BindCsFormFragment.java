package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.csform.CsFormFragment;
import com.torrenor.gratus.ui.csform.CsFormModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindCsFormFragment.CsFormFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindCsFormFragment {
  private MainActivityFragmentBinderModule_BindCsFormFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CsFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CsFormFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CsFormModule.class
  )
  @FragmentScope
  public interface CsFormFragmentSubcomponent extends AndroidInjector<CsFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CsFormFragment> {
    }
  }
}
