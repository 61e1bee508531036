/*
 * Registers TreatmentBookingThankYouFragment with dagger-android. The factory of its
 * fragment-scoped subcomponent is stored in the injector map under the fragment's class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCartTreatmentBookingThankYouFragment.TreatmentBookingThankYouFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCartTreatmentBookingThankYouFragment {
    private CartActivityFragmentBinderModule_BindCartTreatmentBookingThankYouFragment() {
    }

  /**
   * The key is TreatmentBookingThankYouFragment.class, which is the class the lookup uses at
   * injection time, not the module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingThankYouFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface TreatmentBookingThankYouFragmentSubcomponent extends AndroidInjector<TreatmentBookingThankYouFragment> {
        /**
         * Dagger implements this factory. create takes the fragment and yields the subcomponent
         * that injects its members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentBookingThankYouFragment> {
        }
    }
}
