/*
 * Maps the shared WebFragment class to a fragment-scoped subcomponent that installs
 * WebFragmentModule. The fragment can then be injected when it is hosted in the cart activity's
 * graph. Injection creates one subcomponent per fragment instance through the factory registered
 * below.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.common.module.WebFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CartActivityFragmentBinderModule_BindWebFragment.WebFragmentSubcomponent.class
})
public abstract class CartActivityFragmentBinderModule_BindWebFragment {

    @FragmentScope
    @Subcomponent(modules = WebFragmentModule.class)
    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebFragment> {
        }
    }

    private CartActivityFragmentBinderModule_BindWebFragment() {
    }

  // @Binds only aliases the subcomponent factory to the wildcard injector factory type; it creates
  // nothing and runs no code of its own.
  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

}
