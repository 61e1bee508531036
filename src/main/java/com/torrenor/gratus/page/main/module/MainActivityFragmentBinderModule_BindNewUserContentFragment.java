package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.newusercontent.NewUserContentFragment;
import com.torrenor.gratus.ui.newusercontent.NewUserContentModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNewUserContentFragment.NewUserContentFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNewUserContentFragment {
  private MainActivityFragmentBinderModule_BindNewUserContentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewUserContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewUserContentFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NewUserContentModule.class
  )
  @FragmentScope
  public interface NewUserContentFragmentSubcomponent extends AndroidInjector<NewUserContentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewUserContentFragment> {
    }
  }
}
