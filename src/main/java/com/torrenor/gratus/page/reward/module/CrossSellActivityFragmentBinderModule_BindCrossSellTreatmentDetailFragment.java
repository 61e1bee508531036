/*
 * Sets up injection for CrossSellTreatmentDetailFragment through a fragment-scoped subcomponent
 * that installs CrossSellTreatmentDetailFragmentModule, with the subcomponent factory registered
 * in the class-keyed injector map.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are child components' builders.
 */
@dagger.Module(subcomponents =
        CrossSellActivityFragmentBinderModule_BindCrossSellTreatmentDetailFragment.CrossSellTreatmentDetailFragmentSubcomponent.class)
public abstract class CrossSellActivityFragmentBinderModule_BindCrossSellTreatmentDetailFragment {

    /**
     * The class only declares abstract bindings and nested types, so it is never instantiated.
     */
    private CrossSellActivityFragmentBinderModule_BindCrossSellTreatmentDetailFragment() {}

  /**
   * Exposes the subcomponent factory as a wildcard AndroidInjector.Factory so it can sit in one
   * map with factories for other fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(CrossSellTreatmentDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrossSellTreatmentDetailFragmentSubcomponent.Factory builder);

    /**
     * Bindings from CrossSellTreatmentDetailFragmentModule are visible only inside this
     * subcomponent, alongside those inherited from the parent component.
     */
    @Subcomponent(modules = CrossSellTreatmentDetailFragmentModule.class)
    @FragmentScope
    public interface CrossSellTreatmentDetailFragmentSubcomponent
            extends AndroidInjector<CrossSellTreatmentDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrossSellTreatmentDetailFragment> {
        }
    }
}
