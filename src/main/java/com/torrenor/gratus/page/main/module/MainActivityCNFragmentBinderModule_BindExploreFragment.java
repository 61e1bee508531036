/*
 * Registers ExploreFragment with Dagger Android. Its subcomponent brings in ExploreModule, and the
 * subcomponent factory is added to the injector map under ExploreFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.explore.ExploreFragment;
import com.torrenor.gratus.ui.explore.ExploreModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindExploreFragment.ExploreFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindExploreFragment {
  private MainActivityCNFragmentBinderModule_BindExploreFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ExploreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExploreFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      ExploreModule.class
    }
  )
  @FragmentScope
  public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreFragment> {}
  }
}
