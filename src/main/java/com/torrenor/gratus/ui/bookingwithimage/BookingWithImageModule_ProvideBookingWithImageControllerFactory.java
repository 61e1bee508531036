/*
 * Supplies a BookingWithImageController by calling
 * BookingWithImageModule.provideBookingWithImageController on the module instance held since
 * construction. A null result is rejected. The fragment-scope metadata describes the binding only:
 * this class stores nothing, so every get() calls the module method again.
 */
package com.torrenor.gratus.ui.bookingwithimage;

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
public final class BookingWithImageModule_ProvideBookingWithImageControllerFactory implements Factory<BookingWithImageController> {
  private final BookingWithImageModule module;

  public BookingWithImageModule_ProvideBookingWithImageControllerFactory(
      BookingWithImageModule module) {
    this.module = module;
  }

  @Override
  public BookingWithImageController get() {
    return provideBookingWithImageController(module);
  }

  public static BookingWithImageModule_ProvideBookingWithImageControllerFactory create(
      BookingWithImageModule module) {
    return new BookingWithImageModule_ProvideBookingWithImageControllerFactory(module);
  }

  // Static path for callers that hold a module. It returns the module's controller unchanged, or
  // throws if the module returned null.
  public static BookingWithImageController provideBookingWithImageController(
      BookingWithImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingWithImageController());
  }
}
