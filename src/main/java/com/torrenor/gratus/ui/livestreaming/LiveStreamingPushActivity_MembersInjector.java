/*
 * Fills the injectable fields of a LiveStreamingPushActivity from thirteen Dagger providers. The
 * constructor or create only stores the providers. injectMembers then calls get() on each one and
 * passes the value to a static setter. The DaggerAppCompatActivity and BaseActivity setters run
 * first, for the inherited fields, and the six setters in this class run last, writing the
 * activity's own fields directly. Only the providers are kept between calls, so one injector can
 * fill any number of activities.
 */
package com.torrenor.gratus.ui.livestreaming;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LiveStreamManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds providers, never injected values. Each injectMembers call asks the providers afresh, and
 * whether that gives shared or new objects depends on how each binding is scoped elsewhere.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingPushActivity_MembersInjector implements MembersInjector<LiveStreamingPushActivity> {
  // The first seven providers feed fields inherited from the base activities. The last six feed
  // the activity's own fields through the static inject methods below.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LiveStreamingPushViewModel> viewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<LiveStreamManager> liveStreamManagerProvider;

  // Stores the providers without calling any of them, so building the injector resolves no
  // dependency.
  public LiveStreamingPushActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LiveStreamingPushViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LiveStreamManager> liveStreamManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.disposableProvider = disposableProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.liveStreamManagerProvider = liveStreamManagerProvider;
  }

  // Equivalent to the constructor, taking the same thirteen providers in the same order.
  public static MembersInjector<LiveStreamingPushActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LiveStreamingPushViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LiveStreamManager> liveStreamManagerProvider) {
    return new LiveStreamingPushActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, viewModelProvider, rxPermissionsProvider, disposableProvider, shareCoordinatorProvider, apiHelperProvider, liveStreamManagerProvider);
  }

  // Inherited fields are filled before the activity's own fields, following the JSR-330 rule that
  // supertype members are injected before subtype members. Until this runs, every injected field
  // holds Java's default null.
  @Override
  public void injectMembers(LiveStreamingPushActivity instance) {
    // The dagger.android injector field is set first and the six BaseActivity fields next, which
    // keeps the supertype-first order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // Each provider is asked once per injection. LiveStreamingPushViewModel_Factory carries no
    // scope, so when that factory backs this provider, each activity receives its own newly built
    // view model.
    injectViewModel(instance, viewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectDisposable(instance, disposableProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectLiveStreamManager(instance, liveStreamManagerProvider.get());
  }

  // Writes the field directly, so LiveStreamingPushActivity.viewModel must not be private. The
  // annotation records the target field's qualified name.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity.viewModel")
  public static void injectViewModel(LiveStreamingPushActivity instance,
      LiveStreamingPushViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Direct assignment as well, so rxPermissions must not be private either. A later call replaces
  // any earlier value without a check.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity.rxPermissions")
  public static void injectRxPermissions(LiveStreamingPushActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  // Sets the activity's CompositeDisposable. Nothing in this class clears or disposes it, or
  // disposes a value it replaces.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity.disposable")
  public static void injectDisposable(LiveStreamingPushActivity instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity.shareCoordinator")
  public static void injectShareCoordinator(LiveStreamingPushActivity instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  // Same direct-write pattern as the other setters, with no null check made here.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity.apiHelper")
  public static void injectApiHelper(LiveStreamingPushActivity instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  // The last own field set by injectMembers. Once this returns, every injectable field of the
  // activity has been assigned.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity.liveStreamManager")
  public static void injectLiveStreamManager(LiveStreamingPushActivity instance,
      LiveStreamManager liveStreamManager) {
    instance.liveStreamManager = liveStreamManager;
  }
}
