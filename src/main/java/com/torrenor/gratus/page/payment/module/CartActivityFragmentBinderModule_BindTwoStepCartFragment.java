/*
 * Registers how a TwoStepCartFragment gets its dependencies under dagger.android. A
 * fragment-scoped subcomponent installs TwoStepCartModule, and a map entry ties the fragment class
 * to that subcomponent's factory. When the injector is handed a TwoStepCartFragment, it uses that
 * entry to build the fragment's graph.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment;
import com.torrenor.gratus.ui.twostepcart.TwoStepCartModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CartActivityFragmentBinderModule_BindTwoStepCartFragment.TwoStepCartFragmentSubcomponent.class
})
public abstract class CartActivityFragmentBinderModule_BindTwoStepCartFragment {

    // Each create call on the factory makes a fresh subcomponent, so FragmentScope bindings are
    // shared only within one injected fragment's graph.
    @FragmentScope
    @Subcomponent(modules = TwoStepCartModule.class)
    public interface TwoStepCartFragmentSubcomponent extends AndroidInjector<TwoStepCartFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoStepCartFragment> {
        }
    }

    private CartActivityFragmentBinderModule_BindTwoStepCartFragment() {
    }

  // The map key is the fragment class, so only one binding per class may exist across the modules
  // merged into the same component.
  @Binds
  @IntoMap
  @ClassKey(TwoStepCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoStepCartFragmentSubcomponent.Factory builder);

}
