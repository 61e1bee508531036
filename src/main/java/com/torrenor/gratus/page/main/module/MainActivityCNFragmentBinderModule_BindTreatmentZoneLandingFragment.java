/*
 * Registers TreatmentZoneLandingFragment so that a dispatching injector given that fragment
 * creates this subcomponent through the bound Factory and injects the fragment's members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentZoneLandingFragment.TreatmentZoneLandingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentZoneLandingFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentZoneLandingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneLandingFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector gives the subcomponent an inject method for
     * TreatmentZoneLandingFragment, and the dispatching injector calls that method right after
     * creating it.
     */
    @Subcomponent
    @FragmentScope
    public interface TreatmentZoneLandingFragmentSubcomponent extends AndroidInjector<TreatmentZoneLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneLandingFragment> {}
    }
}
