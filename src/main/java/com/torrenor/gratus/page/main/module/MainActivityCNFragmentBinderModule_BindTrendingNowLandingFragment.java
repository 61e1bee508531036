/*
 * Makes TechnologyLandingFragment injectable: the map entry is keyed by TechnologyLandingFragment,
 * and its subcomponent installs TechnologyLandingModule for that fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment;
import com.torrenor.gratus.ui.technologylanding.TechnologyLandingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTrendingNowLandingFragment.TechnologyLandingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTrendingNowLandingFragment {

    private MainActivityCNFragmentBinderModule_BindTrendingNowLandingFragment() {}

  /**
   * A dispatching injector uses this entry when given a TechnologyLandingFragment. The Factory
   * then creates the subcomponent with that instance bound.
   */
  @Binds
  @IntoMap
  @ClassKey(TechnologyLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TechnologyLandingFragmentSubcomponent.Factory builder);

    /**
     * TechnologyLandingModule bindings are visible only inside this subcomponent, and a new
     * subcomponent is created for each injected fragment instance.
     */
    @Subcomponent(modules = {TechnologyLandingModule.class})
    @FragmentScope
    public interface TechnologyLandingFragmentSubcomponent extends AndroidInjector<TechnologyLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TechnologyLandingFragment> {}
    }
}
