/*
 * Wires injection for AddAddressFragment. A FragmentScope subcomponent that includes
 * AddAddressModule is declared, and its factory is added to the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.addaddress.AddAddressFragment;
import com.torrenor.gratus.ui.addaddress.AddAddressModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAddAddressFragment.AddAddressFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAddAddressFragment {
    /**
     * No instance is ever needed; the class only carries annotations.
     */
    private MainActivityFragmentBinderModule_BindAddAddressFragment() {
    }

  /**
   * The factory is stored under AddAddressFragment.class; a duplicate key in one component fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAddressFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings inside are created once per subcomponent, that is, once per injected
     * fragment.
     */
    @Subcomponent(modules = AddAddressModule.class)
    @FragmentScope
    public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAddressFragment> {
        }
    }
}
