package com.torrenor.gratus.page.myaccount.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares an AndroidInjector subcomponent so WishListProductFragment receives its own
 * SubFragmentScope bindings.
 */
@dagger.Module(subcomponents = WishListTabFragmentProviderModule_BindWishListProductFragment.WishListProductFragmentSubcomponent.class)
public abstract class WishListTabFragmentProviderModule_BindWishListProductFragment {
  /**
   * Never instantiated; only the annotations are read.
   */
  private WishListTabFragmentProviderModule_BindWishListProductFragment() {}

  @Subcomponent
  @SubFragmentScope
  public interface WishListProductFragmentSubcomponent extends AndroidInjector<WishListProductFragment>  {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WishListProductFragment> {}
  }
}
