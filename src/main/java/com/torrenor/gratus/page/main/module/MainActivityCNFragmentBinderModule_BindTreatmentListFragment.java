/*
 * Lets TreatmentListFragment receive injected members through a class-keyed Factory that builds a
 * subcomponent for each fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentListFragment.TreatmentListFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentListFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentListFragment() {}

  /**
   * Binds exposes the Factory parameter under the wider AndroidInjector.Factory type without
   * creating a wrapper object. IntoMap and ClassKey then file it under TreatmentListFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentListFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface TreatmentListFragmentSubcomponent extends AndroidInjector<TreatmentListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentListFragment> {}
    }
}
