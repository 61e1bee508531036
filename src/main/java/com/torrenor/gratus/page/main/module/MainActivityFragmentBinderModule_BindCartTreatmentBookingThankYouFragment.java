/*
 * The key and subcomponent here are for TreatmentBookingThankYouFragment. Its factory, found by
 * that class in the injector map, creates a subcomponent with no modules, scoped to one fragment,
 * and injects the fragment from the parent's bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCartTreatmentBookingThankYouFragment.TreatmentBookingThankYouFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCartTreatmentBookingThankYouFragment {


    private MainActivityFragmentBinderModule_BindCartTreatmentBookingThankYouFragment() {
    }

  // The entry is correct only while the map key and the factory's type argument name the same
  // fragment class. If they differ, a fragment is handed to an injector built for another type.
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingThankYouFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentBookingThankYouFragmentSubcomponent extends AndroidInjector<TreatmentBookingThankYouFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBookingThankYouFragment> {
        }
    }

}
