/*
 * Fills the injectable fields of an existing GratusBaseDialogFragment rather than constructing
 * one. A caller builds the injector once with four providers via create, then calls injectMembers
 * for each fragment. That call asks every provider once and writes the Android injector through
 * DaggerAppCompatDialogFragment_MembersInjector. It then sets disposables, epoxyVisibilityTracker
 * and tracker through this class's static methods. Those methods assign the fields from another
 * class in the same package, so the fields cannot be private.
 */
package com.torrenor.gratus.core;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GratusBaseDialogFragment_MembersInjector implements MembersInjector<GratusBaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  // Providers are held, not resolved, so each injectMembers call gets its values at that moment
  // instead of at construction.
  public GratusBaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GratusBaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusBaseDialogFragment_MembersInjector(androidInjectorProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider);
  }

  // The annotation string names the field this method writes; renaming disposables in
  // GratusBaseDialogFragment means changing this string and the assignment together.
  @InjectedFieldSignature("com.torrenor.gratus.core.GratusBaseDialogFragment.disposables")
  public static void injectDisposables(GratusBaseDialogFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusBaseDialogFragment.epoxyVisibilityTracker")
  public static void injectEpoxyVisibilityTracker(GratusBaseDialogFragment instance,
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    instance.epoxyVisibilityTracker = epoxyVisibilityTracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusBaseDialogFragment.tracker")
  public static void injectTracker(GratusBaseDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  // The Android injector is set first, then the class's own three fields in a fixed order. If a
  // provider throws, the fields before it stay assigned and those after it remain unset on this
  // instance.
  @Override
  public void injectMembers(GratusBaseDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
