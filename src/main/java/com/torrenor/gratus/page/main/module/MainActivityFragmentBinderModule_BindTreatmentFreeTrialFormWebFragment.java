/*
 * Registers an injector for TreatmentFreeTrialFormWebFragment by mapping its class to the factory
 * of a fragment-scoped subcomponent with no modules of its own.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentFreeTrialFormWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment.TreatmentFreeTrialFormWebFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment {
    /**
     * Private, so the module is never instantiated.
     */
    private MainActivityFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment() {}

  /**
   * Dispatching injection takes the fragment and finds this factory by its runtime class. It then
   * calls create with the fragment and calls inject on the result.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentFreeTrialFormWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentFreeTrialFormWebFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentFreeTrialFormWebFragmentSubcomponent extends AndroidInjector<TreatmentFreeTrialFormWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentFreeTrialFormWebFragment> {}
    }
}
