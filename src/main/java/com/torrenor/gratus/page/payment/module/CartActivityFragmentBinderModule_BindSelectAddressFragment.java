/*
 * Lets a component that includes this module inject SelectAddressFragment. It declares a
 * fragment-scoped child subcomponent built from SelectAddressModule and puts that subcomponent's
 * factory into the injector factory map under the fragment's class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.selectaddress.SelectAddressFragment;
import com.torrenor.gratus.ui.selectaddress.SelectAddressModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSelectAddressFragment.SelectAddressFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSelectAddressFragment {

    private CartActivityFragmentBinderModule_BindSelectAddressFragment() {

    }

  /**
   * The entry is keyed by the exact class, because the dispatching injector looks factories up by
   * the fragment's runtime class. A second binding with the same key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAddressFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = SelectAddressModule.class)
    public interface SelectAddressFragmentSubcomponent extends AndroidInjector<SelectAddressFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAddressFragment> {

        }
    }
}
