/*
 * Sets the injected fields of a GratusDialogFragment: the Android injector it inherits from
 * DaggerAppCompatDialogFragment, plus its own CompositeDisposable, EpoxyVisibilityTracker, Tracker
 * and ViewModelProvider.Factory. The constructor or create captures the five providers once. Each
 * injectMembers call then draws one value from every provider and writes it into the given
 * fragment. The inherited field goes through the library's own injector, and the fragment's own
 * fields go through the static setters below, which subclass injectors can reuse.
 */
package com.torrenor.gratus.core;

import androidx.lifecycle.ViewModelProvider;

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
public final class GratusDialogFragment_MembersInjector<VM extends GratusViewModel<S>, S extends MvvmViewState> implements MembersInjector<GratusDialogFragment<VM, S>> {
  // Supplies the dispatching injector for the inherited DaggerAppCompatDialogFragment field; no
  // setter in this class writes that field.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GratusDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> MembersInjector<GratusDialogFragment<VM, S>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GratusDialogFragment_MembersInjector<VM, S>(androidInjectorProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GratusDialogFragment<VM, S> instance) {
    // The inherited field is filled first, through the superclass injector, before the fields this
    // fragment declares.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A fresh get() runs for every fragment, so an unscoped disposables binding gives each
    // fragment its own CompositeDisposable, while a scoped one is shared.
    injectDisposables(instance, disposablesProvider.get());
    injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
    // Only the factory is stored here; this injector never creates a view model itself.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusDialogFragment.disposables")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectDisposables(
      GratusDialogFragment<VM, S> instance, CompositeDisposable disposables) {
    // Like the other setters, this writes the field directly, so the field must remain non-private
    // and in this package, and the InjectedFieldSignature text must match its name exactly.
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusDialogFragment.epoxyVisibilityTracker")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectEpoxyVisibilityTracker(
      GratusDialogFragment<VM, S> instance, EpoxyVisibilityTracker epoxyVisibilityTracker) {
    instance.epoxyVisibilityTracker = epoxyVisibilityTracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusDialogFragment.tracker")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectTracker(
      GratusDialogFragment<VM, S> instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusDialogFragment.viewModelFactory")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectViewModelFactory(
      GratusDialogFragment<VM, S> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
