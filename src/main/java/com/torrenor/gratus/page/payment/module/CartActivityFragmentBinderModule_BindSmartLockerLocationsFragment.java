/*
 * Connects SmartLockerLocationsFragment to class-keyed injection. The including component declares
 * this fragment-scoped subcomponent as its child, SmartLockerLocationsModule supplies its extra
 * bindings, and its factory is mapped under the fragment's class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsFragment;
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSmartLockerLocationsFragment.SmartLockerLocationsFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSmartLockerLocationsFragment {

    private CartActivityFragmentBinderModule_BindSmartLockerLocationsFragment() {

    }

  /**
   * The abstract method never runs; Dagger uses its signature to add the map entry. A duplicate
   * SmartLockerLocationsFragment key in the same component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(SmartLockerLocationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartLockerLocationsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = SmartLockerLocationsModule.class)
    public interface SmartLockerLocationsFragmentSubcomponent extends AndroidInjector<SmartLockerLocationsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartLockerLocationsFragment> {

        }
    }
}
