package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.inbody.InBodyFragment;
import com.torrenor.gratus.ui.inbody.InBodyModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindInBodyFragment.InBodyFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindInBodyFragment {
  private MainActivityFragmentBinderModule_BindInBodyFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InBodyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InBodyFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InBodyModule.class
  )
  @FragmentScope
  public interface InBodyFragmentSubcomponent extends AndroidInjector<InBodyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InBodyFragment> {
    }
  }
}
