/*
 * Registers WishListTabFragment for injection through a fragment-scoped subcomponent. That
 * subcomponent installs two modules, WishListTabFragmentModule and
 * WishListTabFragmentProviderModule. Its factory is mapped by fragment class, so injecting the
 * fragment builds the subcomponent and takes dependencies from both modules plus the parent graph.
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

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindWishListTabFragment.WishListTabFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindWishListTabFragment {
    private MainActivityFragmentBinderModule_BindWishListTabFragment() {}

  /**
   * The entry is keyed by WishListTabFragment.class, and a duplicate key for this class in the
   * same component would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(WishListTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WishListTabFragmentSubcomponent.Factory builder);

    /**
     * The two modules together add bindings visible only inside this subcomponent. A type bound in
     * both of them would conflict.
     */
    @FragmentScope
    @Subcomponent(modules = {WishListTabFragmentModule.class, WishListTabFragmentProviderModule.class})
    public interface WishListTabFragmentSubcomponent extends AndroidInjector<WishListTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WishListTabFragment> {
        }
    }
}
