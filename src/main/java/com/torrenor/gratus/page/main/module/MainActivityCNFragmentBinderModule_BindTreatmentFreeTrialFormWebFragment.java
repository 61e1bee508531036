/*
 * Registers TreatmentFreeTrialFormWebFragment in the injector map, so a dispatching injector can
 * build its fragment-scoped subcomponent and inject its members from the parent graph.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentFreeTrialFormWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment.TreatmentFreeTrialFormWebFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentFreeTrialFormWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentFreeTrialFormWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentFreeTrialFormWebFragmentSubcomponent.Factory builder);

    /**
     * With no modules of its own, this subcomponent adds to the parent's bindings just the
     * fragment instance and any FragmentScope types built through Inject constructors.
     */
    @Subcomponent
    @FragmentScope
    public interface TreatmentFreeTrialFormWebFragmentSubcomponent extends AndroidInjector<TreatmentFreeTrialFormWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentFreeTrialFormWebFragment> {}
    }
}
