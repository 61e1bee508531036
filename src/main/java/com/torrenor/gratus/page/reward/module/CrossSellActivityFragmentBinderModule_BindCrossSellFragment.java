/*
 * Registers how CrossSellFragment gets injected: a fragment-scoped subcomponent whose factory is
 * bound into the class-keyed map of injector factories that dagger.android looks up when the
 * fragment asks for injection.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.reward.fragment.CrossSellFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are child components' builders.
 */
@dagger.Module(subcomponents =
        CrossSellActivityFragmentBinderModule_BindCrossSellFragment.CrossSellFragmentSubcomponent.class)
public abstract class CrossSellActivityFragmentBinderModule_BindCrossSellFragment {

    private CrossSellActivityFragmentBinderModule_BindCrossSellFragment() {}

  /**
   * The CrossSellFragment class is the map key, and a second factory bound to that key in one
   * component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CrossSellFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrossSellFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked FragmentScope are shared only within one instance of this subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface CrossSellFragmentSubcomponent extends AndroidInjector<CrossSellFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrossSellFragment> {
        }
    }
}
