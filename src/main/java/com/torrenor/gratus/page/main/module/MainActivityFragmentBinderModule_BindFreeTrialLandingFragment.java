package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment;
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindFreeTrialLandingFragment.FreeTrialLandingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindFreeTrialLandingFragment {
  private MainActivityFragmentBinderModule_BindFreeTrialLandingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FreeTrialLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialLandingFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = FreeTrialLandingModule.class
  )
  @FragmentScope
  public interface FreeTrialLandingFragmentSubcomponent extends AndroidInjector<FreeTrialLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreeTrialLandingFragment> {
    }
  }
}
