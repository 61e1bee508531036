package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment;
import com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusClubBenefitsFragment.GratusClubBenefitsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusClubBenefitsFragment {
  private MainActivityFragmentBinderModule_BindGratusClubBenefitsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubBenefitsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubBenefitsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusClubBenefitsModule.class
  )
  @FragmentScope
  public interface GratusClubBenefitsFragmentSubcomponent extends AndroidInjector<GratusClubBenefitsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubBenefitsFragment> {
    }
  }
}
