/*
 * Supplies a BookingController by calling provideBookingController on the held BookingModule. The
 * result passes through checkNotNullFromProvides, which throws a NullPointerException if the
 * module returns null. Nothing is cached here, so each get() calls the module again.
 */
package com.torrenor.gratus.ui.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class BookingModule_ProvideBookingControllerFactory implements Factory<BookingController> {
  private final BookingModule module;

  public BookingModule_ProvideBookingControllerFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingController get() {
    return provideBookingController(module);
  }

  public static BookingModule_ProvideBookingControllerFactory create(BookingModule module) {
    return new BookingModule_ProvideBookingControllerFactory(module);
  }

  /**
   * Static, so a caller holding the module can get a checked controller without creating the
   * factory.
   */
  public static BookingController provideBookingController(BookingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingController());
  }
}
