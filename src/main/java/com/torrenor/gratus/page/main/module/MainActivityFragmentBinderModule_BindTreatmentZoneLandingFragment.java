/*
 * Registers an injector for TreatmentZoneLandingFragment, so a fragment of that class can be
 * injected through a new fragment-scoped subcomponent with no extra modules.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentZoneLandingFragment.TreatmentZoneLandingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentZoneLandingFragment {
    private MainActivityFragmentBinderModule_BindTreatmentZoneLandingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneLandingFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings here are created at most once per subcomponent. A new subcomponent is built
     * each time a fragment is injected, so these objects are not carried over between fragment
     * instances.
     */
    @FragmentScope
    @Subcomponent()
    public interface TreatmentZoneLandingFragmentSubcomponent extends AndroidInjector<TreatmentZoneLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneLandingFragment> {}
    }
}
