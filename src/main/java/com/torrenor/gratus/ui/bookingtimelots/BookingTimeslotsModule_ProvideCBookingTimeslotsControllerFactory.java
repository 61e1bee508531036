/*
 * Supplies a BookingTimeslotsController by calling
 * BookingTimeslotsModule.provideCBookingTimeslotsController on the module instance passed in at
 * construction. A null result from the module is rejected. The fragment-scope metadata only
 * describes the binding: this class caches nothing, so every get() calls the module method again.
 */
package com.torrenor.gratus.ui.bookingtimelots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingTimeslotsModule_ProvideCBookingTimeslotsControllerFactory implements Factory<BookingTimeslotsController> {
  private final BookingTimeslotsModule module;

  public BookingTimeslotsModule_ProvideCBookingTimeslotsControllerFactory(
      BookingTimeslotsModule module) {
    this.module = module;
  }

  @Override
  public BookingTimeslotsController get() {
    return provideCBookingTimeslotsController(module);
  }

  public static BookingTimeslotsModule_ProvideCBookingTimeslotsControllerFactory create(
      BookingTimeslotsModule module) {
    return new BookingTimeslotsModule_ProvideCBookingTimeslotsControllerFactory(module);
  }

  // checkNotNullFromProvides returns the module's value unchanged, or throws if the module
  // returned null.
  public static BookingTimeslotsController provideCBookingTimeslotsController(
      BookingTimeslotsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCBookingTimeslotsController());
  }
}
