/*
 * Fills the injectable fields of a BookingTimeslotsFragment from six providers held since
 * construction. injectMembers calls get() once on each provider and writes the result into the
 * fragment. The first four values go through the members injectors of the base dialog classes, and
 * the last two are written by this class's own static setters. Base-class fields are set before
 * the fragment's own viewModelFactory and controller, so all six are in place once the call
 * returns.
 */
package com.torrenor.gratus.ui.bookingtimelots;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookingTimeslotsFragment_MembersInjector implements MembersInjector<BookingTimeslotsFragment> {
  /**
   * Each provider is asked for a value only inside injectMembers, so a provider that hands out new
   * objects gives every injected fragment its own instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<BookingTimeslotsViewModelFactory> viewModelFactoryProvider;

  private final Provider<BookingTimeslotsController> controllerProvider;

  /**
   * Only stores the providers and resolves nothing. A provider that cannot supply its value fails
   * later, during injectMembers, not here.
   */
  public BookingTimeslotsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<BookingTimeslotsViewModelFactory> viewModelFactoryProvider,
      Provider<BookingTimeslotsController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor. Swapping two providers of
   * the same type would compile but inject the wrong values.
   */
  public static MembersInjector<BookingTimeslotsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<BookingTimeslotsViewModelFactory> viewModelFactoryProvider,
      Provider<BookingTimeslotsController> controllerProvider) {
    return new BookingTimeslotsFragment_MembersInjector(androidInjectorProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider);
  }

  /**
   * The instance must be created before this is called. The method returns nothing and overwrites
   * any values already in the six fields.
   */
  @Override
  public void injectMembers(BookingTimeslotsFragment instance) {
    // The android injector field is declared on DaggerAppCompatDialogFragment, so that class's
    // injector sets it first.
    dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // GratusBaseDialogFragment's injector sets the disposables, the visibility tracker and the
    // tracker. These are ancestor fields, filled before the subclass fields.
    com.torrenor.gratus.core.GratusBaseDialogFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    com.torrenor.gratus.core.GratusBaseDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    com.torrenor.gratus.core.GratusBaseDialogFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so a null argument is stored as is. The field
   * must be visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsFragment.viewModelFactory")
  public static void injectViewModelFactory(BookingTimeslotsFragment instance,
      BookingTimeslotsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the controller field directly, like injectViewModelFactory, and can be called alone to
   * set just this field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsFragment.controller")
  public static void injectController(BookingTimeslotsFragment instance,
      BookingTimeslotsController controller) {
    instance.controller = controller;
  }
}
