package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment;
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusPassContactFragment.GratusPassContactFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusPassContactFragment {
  private MainActivityFragmentBinderModule_BindGratusPassContactFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusPassContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusPassContactFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusPassContactModule.class
  )
  @FragmentScope
  public interface GratusPassContactFragmentSubcomponent extends AndroidInjector<GratusPassContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusPassContactFragment> {
    }
  }
}
