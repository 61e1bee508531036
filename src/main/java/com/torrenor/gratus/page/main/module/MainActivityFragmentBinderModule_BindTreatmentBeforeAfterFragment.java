/*
 * Registers an injector for TreatmentBeforeAfterFragment, so that injecting a fragment of that
 * class through dagger.android builds a fresh fragment-scoped subcomponent with
 * TreatmentBeforeAfterFragmentModule and fills the fragment's fields.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment;
import com.torrenor.gratus.page.treatment.module.TreatmentBeforeAfterFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentBeforeAfterFragment.TreatmentBeforeAfterFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentBeforeAfterFragment {
    private MainActivityFragmentBinderModule_BindTreatmentBeforeAfterFragment() {}

  /**
   * The ClassKey is the lookup key: dispatching injection finds this factory by the fragment's
   * runtime class. A second module binding the same key into the same map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentBeforeAfterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBeforeAfterFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            TreatmentBeforeAfterFragmentModule.class
    })
    public interface TreatmentBeforeAfterFragmentSubcomponent extends AndroidInjector<TreatmentBeforeAfterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBeforeAfterFragment> {}
    }
}
