/*
 * Makes ShopProfileFragment injectable through the class-keyed factory map of whichever component
 * includes this module, backed by a fragment-scoped subcomponent.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.shopprofile.ShopProfileFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindShopProfileFragment.ShopProfileFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindShopProfileFragment {

    private CartActivityFragmentBinderModule_BindShopProfileFragment() {

    }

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
