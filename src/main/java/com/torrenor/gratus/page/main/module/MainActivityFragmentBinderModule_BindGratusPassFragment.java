package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratuspass.GratusPassFragment;
import com.torrenor.gratus.ui.gratuspass.GratusPassModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusPassFragment.GratusPassFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusPassFragment {
  private MainActivityFragmentBinderModule_BindGratusPassFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusPassFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusPassFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusPassModule.class
  )
  @FragmentScope
  public interface GratusPassFragmentSubcomponent extends AndroidInjector<GratusPassFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusPassFragment> {
    }
  }
}
