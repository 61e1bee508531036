/*
 * Wires injection for CrossSellSummaryFragment by declaring a fragment-scoped subcomponent and
 * publishing its factory in the class-keyed injector map, so the fragment draws its dependencies
 * from the parent component's bindings plus this subcomponent.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.reward.fragment.CrossSellSummaryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are child components' builders.
 */
@dagger.Module(subcomponents =
        CrossSellActivityFragmentBinderModule_BindCrossSellSummaryFragment.CrossSellSummaryFragmentSubcomponent.class)
public abstract class CrossSellActivityFragmentBinderModule_BindCrossSellSummaryFragment {

    private CrossSellActivityFragmentBinderModule_BindCrossSellSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CrossSellSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrossSellSummaryFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface CrossSellSummaryFragmentSubcomponent
            extends AndroidInjector<CrossSellSummaryFragment> {

        /**
         * The factory takes the fragment instance itself, which becomes a binding inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrossSellSummaryFragment> {
        }
    }
}
