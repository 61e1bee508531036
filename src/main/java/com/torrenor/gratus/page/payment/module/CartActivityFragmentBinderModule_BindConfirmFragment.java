/*
 * Registers ConfirmFragment with dagger-android. Its class maps to the factory of a @FragmentScope
 * subcomponent that adds ConfirmModule and injects the fragment's members.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.confirm.ConfirmFragment;
import com.torrenor.gratus.ui.confirm.ConfirmModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindConfirmFragment.ConfirmFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindConfirmFragment {
    /**
     * Never instantiated; the module exists only for its declarations.
     */
    private CartActivityFragmentBinderModule_BindConfirmFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmFragmentSubcomponent.Factory builder);

    /**
     * ConfirmModule is installed only here, so its bindings serve ConfirmFragment and no other
     * fragment in this list.
     */
    @Subcomponent(
            modules = {ConfirmModule.class}
    )

    @FragmentScope
    public interface ConfirmFragmentSubcomponent extends AndroidInjector<ConfirmFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmFragment> {
        }
    }
}
