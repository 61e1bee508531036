/*
 * Adds ShopProfileFragment to the class-keyed injector-factory map through a subcomponent that
 * declares no modules. Its injected members therefore resolve against the parent component's
 * bindings and @Inject constructors.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.shopprofile.ShopProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindShopProfileFragment.ShopProfileFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindShopProfileFragment {
    private MainActivityFragmentBinderModule_BindShopProfileFragment() {
    }

  /**
   * Without this map entry, asking the dispatching injector to inject ShopProfileFragment fails,
   * because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopProfileFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ShopProfileFragmentSubcomponent extends AndroidInjector<ShopProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopProfileFragment> {
        }
    }
}
