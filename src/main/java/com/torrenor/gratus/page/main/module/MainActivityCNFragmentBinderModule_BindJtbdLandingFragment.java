package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment;
import com.torrenor.gratus.page.jtbd.module.JtbdLandingFragmentModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindJtbdLandingFragment.JtbdLandingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindJtbdLandingFragment {
  private MainActivityCNFragmentBinderModule_BindJtbdLandingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(JtbdLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JtbdLandingFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = JtbdLandingFragmentModule.class
  )
  @FragmentScope
  public interface JtbdLandingFragmentSubcomponent extends AndroidInjector<JtbdLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JtbdLandingFragment> {
    }
  }
}
