/*
 * Fills the eighteen injectable fields of a LiveStreamingLandingFragment from Dagger providers.
 * The constructor or create stores the providers. injectMembers calls get() on each one and passes
 * the result to a static setter. The setters of DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment run first, for the inherited fields, and then the eleven setters here assign
 * the fragment's own fields directly. The fragment must not rely on any of these fields before
 * injectMembers has run, since until then they are null.
 */
package com.torrenor.gratus.ui.livestreaming.landing;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps only providers, so one injector can serve any number of fragment instances, and every
 * injectMembers call asks the providers afresh.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingLandingFragment_MembersInjector implements MembersInjector<LiveStreamingLandingFragment> {
  // The first seven providers serve inherited fields: one for dagger.android, four for
  // BaseDaggerFragment and two for DaggerBaseFragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // If this provider is backed by LiveStreamingLandingModule's factory, whose binding carries
  // FragmentScope, then one controller is kept per fragment-scoped component rather than built on
  // each get().
  private final Provider<LiveStreamingLandingController> controllerProvider;

  // Both this provider and disposableProvider yield CompositeDisposable. Because they are separate
  // providers asked separately, the disposables and disposable fields hold the same object only if
  // the binding behind them is scoped.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies a ViewModelProvider.Factory instead of a ready view model. Unlike
  // navigationBarViewModel, which is injected directly, any view model taken from this factory is
  // created later by the fragment's own calls.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<Gson> gsonProvider;

  // Stores the providers without calling any of them, so building the injector resolves nothing.
  public LiveStreamingLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LiveStreamingLandingController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<UserManager> userManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.liveStreamingCoordinatorProvider = liveStreamingCoordinatorProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.disposableProvider = disposableProvider;
    this.gsonProvider = gsonProvider;
  }

  // Equivalent to the constructor, taking the same eighteen providers in the same order.
  public static MembersInjector<LiveStreamingLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LiveStreamingLandingController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<UserManager> userManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<Gson> gsonProvider) {
    return new LiveStreamingLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, shareCoordinatorProvider, liveStreamingCoordinatorProvider, loadingCoordinatorProvider, userManagerProvider, disposableProvider, gsonProvider);
  }

  // Each provider is asked exactly once per call. Base-class fields come first because JSR-330
  // requires supertype members to be injected before subtype members, and the fragment's own
  // fields follow in provider order.
  @Override
  public void injectMembers(LiveStreamingLandingFragment instance) {
    // The setters come from three helper injectors because the fields sit on different base
    // classes. Each helper takes this fragment as its target.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the fields belong to LiveStreamingLandingFragment itself and are set by the
    // static methods below.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectLiveStreamingCoordinator(instance, liveStreamingCoordinatorProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // A second CompositeDisposable from its own provider, assigned to a field separate from
    // disposables.
    injectDisposable(instance, disposableProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Writes the field directly, so controller and the other target fields must not be private. The
  // annotation records each field's qualified name.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.controller")
  public static void injectController(LiveStreamingLandingFragment instance,
      LiveStreamingLandingController controller) {
    instance.controller = controller;
  }

  // Overwrites any earlier value. Nothing in this class disposes the container it replaces.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.disposables")
  public static void injectDisposables(LiveStreamingLandingFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  // Direct write with no null check here, as in every setter of this class.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(LiveStreamingLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Gives the fragment the navigation bar view model straight from its provider, bypassing
  // viewModelFactory.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(LiveStreamingLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.viewModelFactory")
  public static void injectViewModelFactory(LiveStreamingLandingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.shareCoordinator")
  public static void injectShareCoordinator(LiveStreamingLandingFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  // Assigns the coordinator exactly as the provider returned it. No copy or wrapping happens here.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.liveStreamingCoordinator")
  public static void injectLiveStreamingCoordinator(LiveStreamingLandingFragment instance,
      LiveStreamingCoordinator liveStreamingCoordinator) {
    instance.liveStreamingCoordinator = liveStreamingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(LiveStreamingLandingFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.userManager")
  public static void injectUserManager(LiveStreamingLandingFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  // Fills disposable, which is distinct from disposables even though both have the same type.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.disposable")
  public static void injectDisposable(LiveStreamingLandingFragment instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  // The last setter called by injectMembers. After it returns, all eighteen fields are assigned.
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment.gson")
  public static void injectGson(LiveStreamingLandingFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
