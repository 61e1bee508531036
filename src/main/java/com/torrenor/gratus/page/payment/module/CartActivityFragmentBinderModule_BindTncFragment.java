/*
 * Makes TncFragment injectable by class through whichever component includes this module, via a
 * fragment-scoped subcomponent that adds no modules.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindTncFragment {

    private CartActivityFragmentBinderModule_BindTncFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(TncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TncFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked FragmentScope here are created once per TncFragment injection.
     */
    @FragmentScope
    @Subcomponent
    public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {

        /**
         * The factory's create receives the TncFragment and binds it into the subcomponent before
         * injecting that same instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TncFragment> {

        }
    }

}
