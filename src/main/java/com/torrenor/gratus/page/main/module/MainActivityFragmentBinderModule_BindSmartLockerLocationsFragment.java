/*
 * Registers SmartLockerLocationsFragment by declaring a fragment-scoped subcomponent that includes
 * SmartLockerLocationsModule. The subcomponent's factory is bound into the AndroidInjector factory
 * map under SmartLockerLocationsFragment.class, so injecting the fragment goes through that
 * subcomponent.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsFragment;
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSmartLockerLocationsFragment.SmartLockerLocationsFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSmartLockerLocationsFragment {
    private MainActivityFragmentBinderModule_BindSmartLockerLocationsFragment() {
    }

  /**
   * A second entry for the same fragment class in the same component makes the Dagger graph fail
   * to build.
   */
  @Binds
  @IntoMap
  @ClassKey(SmartLockerLocationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartLockerLocationsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    SmartLockerLocationsModule.class
            }
    )
    public interface SmartLockerLocationsFragmentSubcomponent extends AndroidInjector<SmartLockerLocationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartLockerLocationsFragment> {
        }
    }

}
