/*
 * Fills in the dependency fields of a BrandListingFragment after the fragment has been created,
 * taking each value from one of twenty javax.inject Providers stored at construction. The
 * container builds one injector through create and then calls injectMembers for each fragment.
 * That method first hands nine fields declared in the fragment's base classes to the injectors of
 * DaggerFragment, BaseDaggerFragment and GratusFragment. It then sets the eleven fields
 * BrandListingFragment declares itself through the static inject methods here, which can also be
 * used on their own to set a single field.
 */
package com.torrenor.gratus.ui.brandlisting;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.UserManager;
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

/**
 * Holds no state about any single fragment, only the providers, so one injector can serve every
 * BrandListingFragment. What each fragment receives depends on what the providers return when
 * injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class BrandListingFragment_MembersInjector implements MembersInjector<BrandListingFragment> {
  /**
   * Supplies the dispatcher that the dagger.android support fragment stores, so that fragments
   * nested inside this one can be injected in turn.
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
   * This general ViewModelProvider.Factory goes to a base-class field through GratusFragment's
   * injector. It is separate from brandListingViewModelFactoryProvider further down, which fills a
   * field of the fragment itself, so the fragment ends up holding two factories.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The providers from here down feed fields that BrandListingFragment declares itself; the nine
   * above feed base-class fields.
   */
  private final Provider<BrandListingController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  /**
   * The specific BrandListingViewModelFactory, built by BrandListingViewModelFactory_Factory from
   * a home repository and the Application.
   */
  private final Provider<BrandListingViewModelFactory> brandListingViewModelFactoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the twenty providers, without calling them or checking them for null, so a null or
   * failing provider shows up only when injectMembers asks it for a value.
   */
  public BrandListingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BrandListingController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<BrandListingViewModelFactory> brandListingViewModelFactoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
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
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.brandListingViewModelFactoryProvider = brandListingViewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The static entry point the container uses in place of the constructor. Its parameter order
   * matches the constructor's, and it returns the MembersInjector interface type, so callers
   * depend on nothing beyond injectMembers.
   */
  public static MembersInjector<BrandListingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BrandListingController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<BrandListingViewModelFactory> brandListingViewModelFactoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BrandListingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, communityCoordinatorProvider, shareCoordinatorProvider, memberCoordinatorProvider, brandListingViewModelFactoryProvider, userManagerProvider, loadingCoordinatorProvider, analyticsManagerProvider);
  }

  /**
   * Each setter below assigns straight to a fragment field, so those fields must be visible within
   * this package and cannot be private. The annotation names the exact field written. The setters
   * are declared in name order, which differs from the order injectMembers calls them in.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.analyticsManager")
  public static void injectAnalyticsManager(BrandListingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Fills the fragment's own, brand-listing-specific factory field, not the base-class view-model
   * factory set earlier through GratusFragment's injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.brandListingViewModelFactory")
  public static void injectBrandListingViewModelFactory(BrandListingFragment instance,
      BrandListingViewModelFactory brandListingViewModelFactory) {
    instance.brandListingViewModelFactory = brandListingViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.communityCoordinator")
  public static void injectCommunityCoordinator(BrandListingFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  /**
   * The controller comes from BrandListingModule's provider method, which rejects a null value
   * before it reaches this setter.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.controller")
  public static void injectController(BrandListingFragment instance,
      BrandListingController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BrandListingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(BrandListingFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.memberCoordinator")
  public static void injectMemberCoordinator(BrandListingFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BrandListingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.shareCoordinator")
  public static void injectShareCoordinator(BrandListingFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(BrandListingFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * Declared next to last in name order, but injectMembers calls it after the view-model factory
   * and before the loading coordinator.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.brandlisting.BrandListingFragment.userManager")
  public static void injectUserManager(BrandListingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Base-class fields are filled before the fragment's own fields. Each of the twenty providers is
   * asked exactly once per call, so a provider that builds new objects gives each fragment its own
   * instance, while one that returns a shared object hands all fragments the same one.
   */
  @Override
  public void injectMembers(BrandListingFragment instance) {
    // The android injector field belongs to the dagger.android support DaggerFragment in another
    // package, so it is set through that library's injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // API helper, global status manager, locale manager and tracking helper are BaseDaggerFragment
    // fields and go through its injector, exactly as for the brand fragment.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four go through GratusFragment's injector; the brand fragment instead uses
    // GratusBaseFragment's, which sets only disposables, Epoxy tracker and tracker. The extra
    // fourth field here is the view-model factory.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Sets the general ViewModelProvider.Factory in the base class; the brand-listing factory is
    // set later, so both are present once the call returns.
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the fields are BrandListingFragment's own. If a provider throws partway
    // through, earlier fields stay set and later ones stay unset, because nothing is rolled back.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    // Reads the specific factory provider, which builds its factory from the home repository and
    // Application providers unless something outside this class caches the result.
    injectBrandListingViewModelFactory(instance, brandListingViewModelFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    // The analytics manager is set last, so code that runs during injection cannot rely on it,
    // since the fragment only has all its fields once this line completes.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
