/*
 * Registers an injector for TreatmentBookingFragment by mapping its class to the factory of a
 * subcomponent that declares no modules of its own.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentBookingFragment.TreatmentBookingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentBookingFragment {


    private MainActivityFragmentBinderModule_BindTreatmentBookingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent()
    public interface TreatmentBookingFragmentSubcomponent extends AndroidInjector<TreatmentBookingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBookingFragment> {}
    }

}
