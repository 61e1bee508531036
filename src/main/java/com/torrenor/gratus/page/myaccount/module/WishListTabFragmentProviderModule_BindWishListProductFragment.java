/*
 * Registers an Android injector for WishListProductFragment. The Binds method adds the nested
 * subcomponent's factory to Dagger's multibound map, keyed by the WishListProductFragment class,
 * which dagger.android uses to look it up during injection. Each injected fragment gets its own
 * WishListProductFragmentSubcomponent in SubFragmentScope. The private constructor means the
 * abstract module only serves as a holder of binding declarations.
 */
package com.torrenor.gratus.page.myaccount.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WishListTabFragmentProviderModule_BindWishListProductFragment.WishListProductFragmentSubcomponent.class)
public abstract class WishListTabFragmentProviderModule_BindWishListProductFragment {
  private WishListTabFragmentProviderModule_BindWishListProductFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WishListProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WishListProductFragmentSubcomponent.Factory builder);

  @Subcomponent
  @SubFragmentScope
  public interface WishListProductFragmentSubcomponent extends AndroidInjector<WishListProductFragment>  {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WishListProductFragment> {}
  }
}
