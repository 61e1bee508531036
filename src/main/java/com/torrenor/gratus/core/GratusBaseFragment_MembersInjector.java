/*
 * Injects dependencies into an already created GratusBaseFragment using eight providers, asking
 * each once per injectMembers call. The results are written in a fixed order: first the Android
 * injector via DaggerFragment_MembersInjector. Next come apiHelper, globalStatusManager,
 * localeManager and trackingHelper via BaseDaggerFragment_MembersInjector's static methods. Last
 * are disposables, epoxyVisibilityTracker and tracker through this class's own static methods.
 * Compared with the dialog injector in this package, it adds the four BaseDaggerFragment values;
 * the last three fields are set the same way.
 */
package com.torrenor.gratus.core;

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
public final class GratusBaseFragment_MembersInjector implements MembersInjector<GratusBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This class never assigns the fields these four providers feed; it passes their values to
  // BaseDaggerFragment_MembersInjector.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  // Parameter order matches create and the write order in injectMembers. All eight providers are
  // required, and none is called until injectMembers runs.
  public GratusBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GratusBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusBaseFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider);
  }

  // Assigns the field directly from another class in the same package, so the field must stay
  // non-private. The annotation string records which field is targeted.
  @InjectedFieldSignature("com.torrenor.gratus.core.GratusBaseFragment.disposables")
  public static void injectDisposables(GratusBaseFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusBaseFragment.epoxyVisibilityTracker")
  public static void injectEpoxyVisibilityTracker(GratusBaseFragment instance,
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    instance.epoxyVisibilityTracker = epoxyVisibilityTracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.GratusBaseFragment.tracker")
  public static void injectTracker(GratusBaseFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  // Each call queries every provider anew; for example, injecting two fragments asks
  // disposablesProvider twice. Whether the two fragments share one CompositeDisposable therefore
  // depends on that provider's binding, not on this class.
  @Override
  public void injectMembers(GratusBaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
