/*
 * Lets TncFragment, a fragment from the common page package, be injected wherever this module is
 * installed, by registering a fragment-scoped subcomponent for it in the class-keyed injector map.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are child components' builders.
 */
@dagger.Module(subcomponents = CrossSellActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class CrossSellActivityFragmentBinderModule_BindTncFragment {

    private CrossSellActivityFragmentBinderModule_BindTncFragment() {
    }

  /**
   * Keyed by TncFragment.class; if another module in the same component binds that key too, the
   * Dagger build fails with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(TncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TncFragmentSubcomponent.Factory builder);

    /**
     * Installs no extra modules, so TncFragment receives only inherited bindings and the fragment
     * instance itself.
     */
    @Subcomponent
    @FragmentScope
    public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TncFragment> {}
    }
}
