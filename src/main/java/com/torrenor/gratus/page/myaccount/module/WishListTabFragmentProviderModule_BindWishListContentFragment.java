/*
 * Registers an Android injector for WishListContentFragment. The Binds method puts the nested
 * subcomponent's factory into Dagger's multibound map under the WishListContentFragment class key,
 * so dagger.android can find it by the fragment's class when it injects. Each injection builds a
 * WishListContentFragmentSubcomponent scoped to SubFragmentScope. The private constructor keeps
 * the abstract module from being instantiated.
 */
package com.torrenor.gratus.page.myaccount.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.WishListContentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WishListTabFragmentProviderModule_BindWishListContentFragment.WishListContentFragmentSubcomponent.class)
public abstract class WishListTabFragmentProviderModule_BindWishListContentFragment {
  private WishListTabFragmentProviderModule_BindWishListContentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WishListContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WishListContentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @SubFragmentScope
  public interface WishListContentFragmentSubcomponent extends AndroidInjector<WishListContentFragment>  {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WishListContentFragment> {}
  }
}
