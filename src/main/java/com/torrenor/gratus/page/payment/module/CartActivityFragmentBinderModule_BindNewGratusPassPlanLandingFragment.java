package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment;
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindNewGratusPassPlanLandingFragment.NewGratusPassPlanLandingFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindNewGratusPassPlanLandingFragment {
  private CartActivityFragmentBinderModule_BindNewGratusPassPlanLandingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewGratusPassPlanLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewGratusPassPlanLandingFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NewGratusPassPlanLandingModule.class
  )
  @FragmentScope
  public interface NewGratusPassPlanLandingFragmentSubcomponent extends AndroidInjector<NewGratusPassPlanLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewGratusPassPlanLandingFragment> {
    }
  }
}
