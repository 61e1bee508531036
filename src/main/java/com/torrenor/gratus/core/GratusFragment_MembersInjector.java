/*
 * Sets every injected field of a GratusFragment, where the fields are owned by three types: the
 * Android injector from DaggerFragment, four helpers declared on BaseDaggerFragment, and four
 * fields declared on GratusFragment itself. The nine providers are fixed at construction.
 * injectMembers draws one value from each per call and routes it to the injector that owns the
 * field, so inherited fields are written through DaggerFragment_MembersInjector and
 * BaseDaggerFragment_MembersInjector rather than here. The static setters below cover only
 * GratusFragment's own fields and can be reused by injectors for subclasses.
 */
package com.torrenor.gratus.core;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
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
public final class GratusFragment_MembersInjector<VM extends GratusViewModel<S>, S extends MvvmViewState> implements MembersInjector<GratusFragment<VM, S>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Parameters are ordered by owning type, base first: one DaggerFragment provider, then four
  // BaseDaggerFragment providers, then GratusFragment's own four; create takes them in the same
  // order.
  public GratusFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> MembersInjector<GratusFragment<VM, S>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GratusFragment_MembersInjector<VM, S>(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GratusFragment<VM, S> instance) {
    // Fields are filled from the top of the hierarchy down, matching the parameter order, so
    // base-class fields are in place before the subclass ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four helper fields belong to BaseDaggerFragment, so their assignment, and any rule on
    // their visibility, lives in that type's injector.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // From here on the fields are GratusFragment's own, set by the static methods of this class.
    injectDisposables(instance, disposablesProvider.get());
    injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
    // Only the factory is stored; this injector never creates the view model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusFragment.disposables")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectDisposables(
      GratusFragment<VM, S> instance, CompositeDisposable disposables) {
    // Direct field writes require disposables, epoxyVisibilityTracker, tracker and
    // viewModelFactory to stay non-private and in this package, and each InjectedFieldSignature
    // string must name its field exactly.
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusFragment.epoxyVisibilityTracker")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectEpoxyVisibilityTracker(
      GratusFragment<VM, S> instance, EpoxyVisibilityTracker epoxyVisibilityTracker) {
    instance.epoxyVisibilityTracker = epoxyVisibilityTracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusFragment.tracker")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectTracker(
      GratusFragment<VM, S> instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusFragment.viewModelFactory")
  public static <VM extends GratusViewModel<S>, S extends MvvmViewState> void injectViewModelFactory(
      GratusFragment<VM, S> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
