/*
 * Registers BookingWithImageFragment for injection: its class key maps to the Factory of a
 * fragment-scoped subcomponent installing BookingWithImageModule.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment;
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookFragment.BookingWithImageFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookFragment() {}

  /**
   * Only the class key decides which fragment uses this Factory; the module's own name plays no
   * part in the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingWithImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingWithImageFragmentSubcomponent.Factory builder);

  /**
   * BookingWithImageModule's bindings exist only inside this subcomponent, alongside everything
   * the parent graph already offers.
   */
  @Subcomponent(
    modules = BookingWithImageModule.class
  )
  @FragmentScope
  public interface BookingWithImageFragmentSubcomponent
      extends AndroidInjector<BookingWithImageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookingWithImageFragment> {}
  }
}
