/*
 * Registers SeedLandingFragment for member injection. The declared subcomponent adds
 * SeedLandingModule's bindings under FragmentScope, and its factory goes into the class-keyed map
 * of AndroidInjector factories.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.seedlanding.SeedLandingFragment;
import com.torrenor.gratus.ui.seedlanding.SeedLandingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSeedLandingFragment.SeedLandingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSeedLandingFragment {
    private MainActivityFragmentBinderModule_BindSeedLandingFragment() {
    }

  /**
   * The map value type is AndroidInjector.Factory<?>, so factories for different fragment classes
   * can share one map, and the ClassKey picks the entry at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(SeedLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeedLandingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    SeedLandingModule.class
            }
    )
    public interface SeedLandingFragmentSubcomponent extends AndroidInjector<SeedLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SeedLandingFragment> {
        }
    }

}
