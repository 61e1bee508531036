package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment;
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindNewSkinSnapFragment.NewSkinSnapFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindNewSkinSnapFragment {
  private MainActivityCNFragmentBinderModule_BindNewSkinSnapFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewSkinSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewSkinSnapFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NewSkinSnapModule.class
  )
  @FragmentScope
  public interface NewSkinSnapFragmentSubcomponent extends AndroidInjector<NewSkinSnapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewSkinSnapFragment> {
    }
  }
}
