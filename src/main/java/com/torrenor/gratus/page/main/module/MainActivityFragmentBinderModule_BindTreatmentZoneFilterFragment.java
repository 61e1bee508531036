/*
 * Registers an injector for TreatmentZoneFilterFragment in the class-keyed factory map, backed by
 * a fragment-scoped subcomponent with no modules of its own.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentZoneFilterFragment.TreatmentZoneFilterFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentZoneFilterFragment {
    private MainActivityFragmentBinderModule_BindTreatmentZoneFilterFragment() {}

  /**
   * A second contribution with the same class key into the same map would be a duplicate and fail
   * the build, so this fragment class must be bound only once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentZoneFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentZoneFilterFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent()
    public interface TreatmentZoneFilterFragmentSubcomponent extends AndroidInjector<TreatmentZoneFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentZoneFilterFragment> {}
    }
}
