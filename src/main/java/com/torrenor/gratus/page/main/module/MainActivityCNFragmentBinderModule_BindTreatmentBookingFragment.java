/*
 * Lets TreatmentBookingFragment receive its dependencies: the bound Factory builds a new
 * subcomponent for each fragment instance, and that subcomponent then injects the fragment's
 * members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentBookingFragment.TreatmentBookingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentBookingFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentBookingFragment() {}

  /**
   * Adds the Factory to the injector-factory map under TreatmentBookingFragment's class, so a
   * dispatching injector given that fragment finds this entry. A second module using the same key
   * in one graph would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface TreatmentBookingFragmentSubcomponent extends AndroidInjector<TreatmentBookingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBookingFragment> {}
    }
}
