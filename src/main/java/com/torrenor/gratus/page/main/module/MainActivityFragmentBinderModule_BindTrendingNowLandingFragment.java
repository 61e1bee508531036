/*
 * Registers an injector for TechnologyLandingFragment, keyed by that class, whose fragment-scoped
 * subcomponent installs TechnologyLandingModule.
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

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTrendingNowLandingFragment.TechnologyLandingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTrendingNowLandingFragment {
    private MainActivityFragmentBinderModule_BindTrendingNowLandingFragment() {}

  /**
   * The ClassKey, not the module or method name, decides which fragment this entry serves: only
   * TechnologyLandingFragment instances are dispatched to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TechnologyLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TechnologyLandingFragmentSubcomponent.Factory builder);

    /**
     * TechnologyLandingModule's bindings are visible only inside this subcomponent, so other
     * fragments under the same parent cannot request them.
     */
    @FragmentScope
    @Subcomponent(modules = {
            TechnologyLandingModule.class
    })
    public interface TechnologyLandingFragmentSubcomponent extends AndroidInjector<TechnologyLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TechnologyLandingFragment> {}
    }

}
