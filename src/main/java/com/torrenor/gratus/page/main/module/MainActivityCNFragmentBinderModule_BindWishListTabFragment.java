/*
 * Registers a FragmentScope Dagger subcomponent for WishListTabFragment, built from the two listed
 * modules. It also binds that subcomponent's factory into the map of AndroidInjector factories,
 * keyed by fragment class. When dagger.android is asked to inject a WishListTabFragment, it finds
 * this entry and builds the subcomponent.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment;
import com.torrenor.gratus.page.myaccount.module.WishListTabFragmentModule;
import com.torrenor.gratus.page.myaccount.module.WishListTabFragmentProviderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindWishListTabFragment
        .WishListTabFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindWishListTabFragment {

    /**
     * The private constructor means the class only serves as a holder of binding declarations.
     */
    private MainActivityCNFragmentBinderModule_BindWishListTabFragment() {}

  /**
   * The class key must match the runtime class of the fragment being injected, or the dispatching
   * injector finds no factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(WishListTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WishListTabFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            WishListTabFragmentModule.class,
            WishListTabFragmentProviderModule.class,
    })
    public interface WishListTabFragmentSubcomponent extends AndroidInjector<WishListTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WishListTabFragment> {

        }
    }
}
