package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusClubMissionPresentFragment.GratusClubMissionPresentFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusClubMissionPresentFragment {
  private MainActivityFragmentBinderModule_BindGratusClubMissionPresentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubMissionPresentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubMissionPresentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusClubMissionPresentFragmentSubcomponent extends AndroidInjector<GratusClubMissionPresentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubMissionPresentFragment> {
    }
  }
}
