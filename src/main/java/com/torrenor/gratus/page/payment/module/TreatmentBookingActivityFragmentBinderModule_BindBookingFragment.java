/*
 * Lets BookingFragment be injected by key lookup: the fragment's class maps to the Factory of a
 * fragment-scoped subcomponent that carries BookingModule's bindings.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.booking.BookingFragment;
import com.torrenor.gratus.ui.booking.BookingModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindBookingFragment.BookingFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindBookingFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindBookingFragment() {}

  /**
   * Binds adds no code; the subcomponent Factory itself becomes the map entry, so a lookup by
   * BookingFragment.class returns it, and the subcomponent it creates injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = BookingModule.class
  )
  @FragmentScope
  public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookingFragment> {}
  }
}
