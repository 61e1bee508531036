package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment;
import com.torrenor.gratus.ui.gamificationlanding.GamificationLandingModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGamificationLandingFragment.GamificationLandingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGamificationLandingFragment {
  private MainActivityFragmentBinderModule_BindGamificationLandingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GamificationLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GamificationLandingFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GamificationLandingModule.class
  )
  @FragmentScope
  public interface GamificationLandingFragmentSubcomponent extends AndroidInjector<GamificationLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GamificationLandingFragment> {
    }
  }
}
