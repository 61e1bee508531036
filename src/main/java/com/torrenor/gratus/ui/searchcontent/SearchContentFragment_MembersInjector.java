/*
 * Fills the dependency fields of an existing SearchContentFragment from seventeen providers, one
 * value per provider. The constructor and create only store the providers, and injectMembers
 * resolves them. Inherited fields come first through the helper injectors of the parent fragment
 * classes, followed by the eight fields this fragment adds, with the member coordinator last. Each
 * public static inject method writes one field, so it can also be used on its own outside
 * injectMembers.
 */
package com.torrenor.gratus.ui.searchcontent;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ProductCoordinator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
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

/**
 * Implements the MembersInjector contract for SearchContentFragment. It works only on a fragment
 * instance that already exists and never creates one.
 */
@DaggerGenerated
@QualifierMetadata
public final class SearchContentFragment_MembersInjector implements MembersInjector<SearchContentFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks every provider again,
   * and what that returns is the provider's concern.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Declared as a Provider of SearchContentController, which
   * SearchContentModule_ProvideSearchContentControllerFactory can fill because a Dagger Factory is
   * a Provider.
   */
  private final Provider<SearchContentController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<ProductCoordinator> productCoordinatorProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  /**
   * The one provider with no counterpart in the SearchFragment injector, so this class takes
   * seventeen providers where that one takes sixteen.
   */
  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  /**
   * Only stores the providers, with no null check and no get call, so a null provider fails with
   * NullPointerException inside injectMembers rather than here. Here the controller comes before
   * the community coordinator, the reverse of the SearchFragment injector, so match arguments by
   * name, not by position copied across. The breakdown is 1 + 4 + 4 + 8 = 17.
   */
  public SearchContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchContentController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ProductCoordinator> productCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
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
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.productCoordinatorProvider = productCoordinatorProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
  }

  /**
   * Forwards its arguments unchanged, in the same positional order, to the constructor and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<SearchContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchContentController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ProductCoordinator> productCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    return new SearchContentFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, communityCoordinatorProvider, productCoordinatorProvider, subscriptionCoordinatorProvider, treatmentCoordinatorProvider, memberCoordinatorProvider);
  }

  /**
   * Resolves each provider once per call in the order of the lines below and writes the result
   * into the fragment. A second call overwrites all seventeen fields with the values the providers
   * return that time.
   */
  @Override
  public void injectMembers(SearchContentFragment instance) {
    // The android injector is set first, through DaggerFragment_MembersInjector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The next four fields are written by BaseDaggerFragment_MembersInjector's static helpers,
    // before any of this fragment's own fields.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Four more fields go through GratusFragment_MembersInjector: disposables, the Epoxy
    // visibility tracker, the tracker and the view model factory.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining eight fields belong to SearchContentFragment and go through the static methods
    // below. If a provider throws partway, the fields set so far stay assigned and the rest keep
    // their old values.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectProductCoordinator(instance, productCoordinatorProvider.get());
    injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so SearchContentFragment.controller must be reachable from this
   * package; the annotation names the target field. A null argument is stored as null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.controller")
  public static void injectController(SearchContentFragment instance,
      SearchContentController controller) {
    instance.controller = controller;
  }

  /**
   * Direct assignment of the fragment flow manager, with no validation.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SearchContentFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The NavigationBarViewModel is supplied as a finished object by its own provider, not built
   * through the view model factory assigned earlier.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SearchContentFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns the community coordinator. In this class it is set after the controller, flow manager
   * and navigation bar view model.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.communityCoordinator")
  public static void injectCommunityCoordinator(SearchContentFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  /**
   * Assigns the product coordinator exactly as passed. Called alone, it leaves every other field
   * untouched.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.productCoordinator")
  public static void injectProductCoordinator(SearchContentFragment instance,
      ProductCoordinator productCoordinator) {
    instance.productCoordinator = productCoordinator;
  }

  /**
   * Plain write of the subscription coordinator field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(SearchContentFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }

  /**
   * Plain write of the treatment coordinator field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(SearchContentFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * Sets the field that only this fragment has. injectMembers calls it last, so once it returns
   * all seventeen fields hold values from the current call.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.searchcontent.SearchContentFragment.memberCoordinator")
  public static void injectMemberCoordinator(SearchContentFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }
}
