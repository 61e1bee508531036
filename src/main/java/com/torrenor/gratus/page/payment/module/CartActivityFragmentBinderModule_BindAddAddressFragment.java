/*
 * Lets dagger-android inject AddAddressFragment. A map entry keyed by the fragment class points to
 * a factory that builds a fragment-scoped subcomponent, which then fills the fragment's injected
 * members.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.addaddress.AddAddressFragment;
import com.torrenor.gratus.ui.addaddress.AddAddressModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindAddAddressFragment.AddAddressFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindAddAddressFragment {
    private CartActivityFragmentBinderModule_BindAddAddressFragment() {
    }

  /**
   * Without this entry, injecting an AddAddressFragment finds no factory for its class and fails
   * at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAddressFragmentSubcomponent.Factory builder);

    /**
     * AddAddressModule supplies bindings that are visible only inside this subcomponent.
     */
    @Subcomponent(
            modules = {AddAddressModule.class}
    )

    @FragmentScope
    public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAddressFragment> {
        }
    }
}
