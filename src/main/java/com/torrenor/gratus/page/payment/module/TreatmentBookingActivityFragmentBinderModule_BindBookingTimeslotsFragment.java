/*
 * Wires BookingTimeslotsFragment into class-keyed injection, pairing its class with the Factory of
 * a subcomponent that installs BookingTimeslotsModule under the fragment scope.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsFragment;
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindBookingTimeslotsFragment.BookingTimeslotsFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindBookingTimeslotsFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindBookingTimeslotsFragment() {}

  /**
   * Lookups keyed by BookingTimeslotsFragment.class reach this Factory; binding the same key twice
   * in one graph is rejected as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingTimeslotsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingTimeslotsFragmentSubcomponent.Factory builder);

  /**
   * Each create call makes a new subcomponent, so fragment-scoped objects are shared only within
   * one injected fragment.
   */
  @Subcomponent(
    modules = BookingTimeslotsModule.class
  )
  @FragmentScope
  public interface BookingTimeslotsFragmentSubcomponent
      extends AndroidInjector<BookingTimeslotsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookingTimeslotsFragment> {}
  }
}
