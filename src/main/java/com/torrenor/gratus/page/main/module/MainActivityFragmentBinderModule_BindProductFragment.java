/*
 * Connects ProductFragment to injection. Its factory joins the parent's class-keyed map, and each
 * created subcomponent draws on bindings from ProductModule as well as everything the parent graph
 * offers.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.product.ProductFragment;
import com.torrenor.gratus.ui.product.ProductModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindProductFragment.ProductFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindProductFragment {

    private MainActivityFragmentBinderModule_BindProductFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductFragmentSubcomponent.Factory builder);

    /**
     * Any ProductModule binding scoped with FragmentScope is built once per subcomponent, so each
     * injected fragment instance gets its own copy, shared only within that instance's graph.
     */
    @FragmentScope
    @Subcomponent(modules = {ProductModule.class})
    public interface ProductFragmentSubcomponent extends AndroidInjector<ProductFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductFragment> {
        }
    }
}
