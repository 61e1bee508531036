/*
 * Registers CartFragment for dagger-android injection through a fragment-scoped subcomponent built
 * from two modules, CartModule and CartFragmentModule.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.cart.CartFragment;
import com.torrenor.gratus.ui.cart.CartFragmentModule;
import com.torrenor.gratus.ui.cart.CartModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCartFragment.CartFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCartFragment {
    private CartActivityFragmentBinderModule_BindCartFragment() {
    }

  /**
   * Puts the subcomponent factory into the injector map under CartFragment.class. The dispatching
   * injector finds it there when the fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(CartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartFragmentSubcomponent.Factory builder);

    /**
     * Both modules contribute to one graph, so a type bound in each of them would be a duplicate
     * binding and would stop the build.
     */
    @Subcomponent(
            modules = {CartModule.class, CartFragmentModule.class}
    )

    @FragmentScope
    public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartFragment> {
        }
    }
}
