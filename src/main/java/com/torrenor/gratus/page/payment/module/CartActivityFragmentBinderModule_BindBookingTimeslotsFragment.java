/*
 * Makes BookingTimeslotsFragment injectable by dagger-android. Its class is the key of a
 * multibinding entry whose value is the factory for a @FragmentScope subcomponent carrying
 * BookingTimeslotsModule.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsFragment;
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindBookingTimeslotsFragment.BookingTimeslotsFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindBookingTimeslotsFragment {
    private CartActivityFragmentBinderModule_BindBookingTimeslotsFragment() {
    }

  /**
   * The class key must match the fragment's runtime class exactly; a subclass would be looked up
   * under its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingTimeslotsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingTimeslotsFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {BookingTimeslotsModule.class}
    )

    @FragmentScope
    public interface BookingTimeslotsFragmentSubcomponent extends AndroidInjector<BookingTimeslotsFragment> {
        // Dagger builds the implementation. create receives the fragment, so the subcomponent can
        // bind it as an instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingTimeslotsFragment> {
        }
    }
}
