/*
 * Populates a GratusClubMyRewardFragment with sixteen dependencies from sixteen providers. The
 * constructor, or create, stores the providers, and injectMembers then calls get() on each one in
 * a fixed order. The first nine values go into fields set through the injectors of DaggerFragment,
 * BaseDaggerFragment and GratusFragment, in that order. The last seven go into fields declared on
 * GratusClubMyRewardFragment, through this class's public static methods. Those methods write the
 * fields directly and do no checks, so other code can call them to set a single field.
 */
package com.torrenor.gratus.ui.gratusclubmyreward;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GratusClubMyRewardFragment_MembersInjector implements MembersInjector<GratusClubMyRewardFragment> {
  /**
   * Each provider is only stored here; get() runs when the fragment is injected. A binding that
   * returns a new object on each call therefore gives every injected fragment its own copy.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * This generic ViewModelProvider.Factory goes to the viewModelFactory field set through
   * GratusFragment_MembersInjector. myRewardViewModelFactoryProvider below feeds the fragment's
   * own myRewardViewModelFactory field. The two are separate bindings for separate fields.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GratusClubMyRewardController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This is the only provider of the screen-specific view-model factory, and its value is written
   * last in injectMembers.
   */
  private final Provider<GratusClubMyRewardViewModelFactory> myRewardViewModelFactoryProvider;

  /**
   * Every parameter has a distinct Provider type, so listing them in a different order here and in
   * create would not compile.
   */
  public GratusClubMyRewardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusClubMyRewardController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GratusClubMyRewardViewModelFactory> myRewardViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.myRewardViewModelFactoryProvider = myRewardViewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface. The arguments
   * are passed through in the same order.
   */
  public static MembersInjector<GratusClubMyRewardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusClubMyRewardController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GratusClubMyRewardViewModelFactory> myRewardViewModelFactoryProvider) {
    return new GratusClubMyRewardFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, shoppingCartCoordinatorProvider, analyticsManagerProvider, myRewardViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GratusClubMyRewardFragment instance) {
    // Fields set through other classes' injectors come first: the Android injector, then four
    // values through BaseDaggerFragment_MembersInjector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The API helper, global status, locale and tracking helpers all go through
    // BaseDaggerFragment_MembersInjector. This class never touches those fields itself.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The next four values, including the disposables container and the generic view-model
    // factory, are set through GratusFragment_MembersInjector.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, the fields are declared on GratusClubMyRewardFragment and written by this
    // class's own static methods. If any earlier get() throws, none of them are set.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMyRewardViewModelFactory(instance, myRewardViewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private. The annotation names the exact
   * field this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment.controller")
  public static void injectController(GratusClubMyRewardFragment instance,
      GratusClubMyRewardController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusClubMyRewardFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The navigation bar view model is injected as a ready object from its provider, not built
   * through either view-model factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusClubMyRewardFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The share and shopping-cart coordinators are injected in the same way, by plain assignment
   * with no null check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment.shareCoordinator")
  public static void injectShareCoordinator(GratusClubMyRewardFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(GratusClubMyRewardFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * The analytics manager is stored as given, and a null from the provider is kept as null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment.analyticsManager")
  public static void injectAnalyticsManager(GratusClubMyRewardFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This is the final write of injectMembers. After it returns, all sixteen fields have been
   * assigned.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment.myRewardViewModelFactory")
  public static void injectMyRewardViewModelFactory(GratusClubMyRewardFragment instance,
      GratusClubMyRewardViewModelFactory myRewardViewModelFactory) {
    instance.myRewardViewModelFactory = myRewardViewModelFactory;
  }
}
