/*
 * Fills the injectable fields of LiveStreamingPlayActivity from sixteen providers. injectMembers
 * works from the top of the class hierarchy down. It first sets the android injector held by
 * DaggerAppCompatActivity, then the six BaseActivity fields through BaseActivity_MembersInjector,
 * then the nine fields declared on LiveStreamingPlayActivity itself through the static setters
 * below. Each setter assigns one field directly, so those fields cannot be private, and each
 * setter is tagged with the field it writes. Values are pulled from their providers at injection
 * time, so whether they are shared across activities depends on how each binding is scoped.
 */
package com.torrenor.gratus.ui.livestreaming.pull;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.LiveStreamingRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveStreamingPlayActivity_MembersInjector implements MembersInjector<LiveStreamingPlayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The CompositeDisposable comes from its own provider. Whether it is the same object the view
   * model receives through LiveStreamingPlayViewModel_Factory depends on the binding's scope, so
   * disposing one may or may not affect the other.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<LiveStreamingCoordinator> liveStreamCoordinatorProvider;

  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs, so building the injector
   * creates no dependencies.
   */
  public LiveStreamingPlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<LiveStreamingCoordinator> liveStreamCoordinatorProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<UserManager> userManagerProvider, Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableProvider = disposableProvider;
    this.liveStreamCoordinatorProvider = liveStreamCoordinatorProvider;
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Static creator equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<LiveStreamingPlayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<LiveStreamingCoordinator> liveStreamCoordinatorProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<UserManager> userManagerProvider, Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new LiveStreamingPlayActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, viewModelFactoryProvider, disposableProvider, liveStreamCoordinatorProvider, liveStreamingRepositoryProvider, shareCoordinatorProvider, loadingCoordinatorProvider, userManagerProvider, deepLinkManagerProvider, apiHelperProvider);
  }

  /**
   * Calls get() once on each of the sixteen providers per injection, so injecting twice requests
   * every dependency again and overwrites the fields.
   */
  @Override
  public void injectMembers(LiveStreamingPlayActivity instance) {
    // The android injector is set first, at the DaggerAppCompatActivity level, by reusing that
    // class's own static setter instead of writing the field here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These six calls reuse BaseActivity_MembersInjector's setters, so the base-class fields are
    // filled by the same code that BaseActivity's own injector uses.
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // From here on, only fields declared on LiveStreamingPlayActivity are set, through this
    // class's static setters.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDisposable(instance, disposableProvider.get());
    injectLiveStreamCoordinator(instance, liveStreamCoordinatorProvider.get());
    injectLiveStreamingRepository(instance, liveStreamingRepositoryProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.viewModelFactory")
  public static void injectViewModelFactory(LiveStreamingPlayActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is a ViewModelProvider.Factory, which the androidx ViewModelProvider calls to
    // create view models; this setter only stores it.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.disposable")
  public static void injectDisposable(LiveStreamingPlayActivity instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.liveStreamCoordinator")
  public static void injectLiveStreamCoordinator(LiveStreamingPlayActivity instance,
      LiveStreamingCoordinator liveStreamCoordinator) {
    instance.liveStreamCoordinator = liveStreamCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.liveStreamingRepository")
  public static void injectLiveStreamingRepository(LiveStreamingPlayActivity instance,
      LiveStreamingRepository liveStreamingRepository) {
    // Uses the same direct-assignment pattern as above; the repository reaches the activity here
    // and, separately, reaches the view model through LiveStreamingPlayViewModel_Factory.
    instance.liveStreamingRepository = liveStreamingRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.shareCoordinator")
  public static void injectShareCoordinator(LiveStreamingPlayActivity instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.loadingCoordinator")
  public static void injectLoadingCoordinator(LiveStreamingPlayActivity instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.userManager")
  public static void injectUserManager(LiveStreamingPlayActivity instance,
      UserManager userManager) {
    // UserManager is also a dependency of the flow manager and the view model; each consumer
    // receives it from its own provider.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.deepLinkManager")
  public static void injectDeepLinkManager(LiveStreamingPlayActivity instance,
      DeepLinkManager deepLinkManager) {
    // DeepLinkManager likewise feeds the flow-manager factory; here it is set straight onto the
    // activity field.
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity.apiHelper")
  public static void injectApiHelper(LiveStreamingPlayActivity instance, ApiHelper apiHelper) {
    // ApiHelper is the last field set, which completes injection; the view model gets ApiHelper
    // separately through its own factory.
    instance.apiHelper = apiHelper;
  }
}
