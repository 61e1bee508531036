/*
 * Adds EBookingThankYouFragment to the class-keyed map of injector factories, backed by a
 * subcomponent scoped to one fragment instance.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingThankYouFragment.EBookingThankYouFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingThankYouFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingThankYouFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EBookingThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingThankYouFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface EBookingThankYouFragmentSubcomponent extends AndroidInjector<EBookingThankYouFragment> {

        /**
         * create(instance) comes from AndroidInjector.Factory; Dagger supplies the implementation
         * and seeds the subcomponent with that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingThankYouFragment> {
        }
    }
}
