/*
 * Sets the two injected fields of a GratusConsultationDialogFragment, its EpoxyVisibilityTracker
 * and its Tracker, from providers fixed when the injector is built. create builds the injector.
 * injectMembers then pulls one value from each provider for a given fragment and passes it to the
 * static setters, which other injectors can also call directly for the same fields.
 */
package com.torrenor.gratus.core;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GratusConsultationDialogFragment_MembersInjector<VM extends GratusViewModel<S>, S extends MvvmViewState> implements MembersInjector<GratusConsultationDialogFragment<VM, S>> {
  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  public GratusConsultationDialogFragment_MembersInjector(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider) {
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> MembersInjector<GratusConsultationDialogFragment<VM, S>> create(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusConsultationDialogFragment_MembersInjector<VM, S>(epoxyVisibilityTrackerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GratusConsultationDialogFragment<VM, S> instance) {
    // Each call asks the providers afresh, so whether fragments end up sharing one tracker depends
    // on how those providers are bound, not on this class.
    injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusConsultationDialogFragment.epoxyVisibilityTracker")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectEpoxyVisibilityTracker(
      GratusConsultationDialogFragment<VM, S> instance, EpoxyVisibilityTracker epoxyVisibilityTracker) {
    // Assigns the field directly, so the field must stay non-private and in this package, and
    // renaming it also means changing the signature string above.
    instance.epoxyVisibilityTracker = epoxyVisibilityTracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusConsultationDialogFragment.tracker")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectTracker(
      GratusConsultationDialogFragment<VM, S> instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
