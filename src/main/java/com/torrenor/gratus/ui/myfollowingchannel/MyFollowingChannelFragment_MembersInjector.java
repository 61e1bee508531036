/*
 * Fills the twenty-one injectable fields of a MyFollowingChannelFragment from Dagger providers.
 * The constructor and create only store the providers; injectMembers then calls get on each one
 * once and hands the value to a setter. The first five values go through the DaggerFragment and
 * BaseDaggerFragment injector helpers and the next four through GratusFragment_MembersInjector.
 * The remaining twelve go through this class's static inject methods, which write the fragment's
 * fields directly. Unlike the more-page-selection fragment, disposables and the view model factory
 * are set here through the GratusFragment helper, while analyticsManager is a field of this
 * fragment itself.
 */
package com.torrenor.gratus.ui.myfollowingchannel;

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
import com.torrenor.gratus.core.BeldeTroUnreadManager;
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

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class MyFollowingChannelFragment_MembersInjector implements MembersInjector<MyFollowingChannelFragment> {
  // Each field holds a provider rather than a value, so every injectMembers call asks all
  // twenty-one providers again. Whether instances are shared between fragments is decided by each
  // binding's scope.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  // Tracker and the TrackingHelper above are separate types sent to separate fields.
  // TrackingHelper goes through the BaseDaggerFragment helper and Tracker through the
  // GratusFragment helper.
  private final Provider<Tracker> trackerProvider;

  // Two view model factories reach the fragment: this general ViewModelProvider.Factory, set
  // through the GratusFragment helper, and the MyFollowingChannelViewModelFactory below, which is
  // a field of this fragment. They come from separate providers and land in separate fields.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MyFollowingChannelController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Four coordinator providers in a row; each feeds one same-named field through its own setter
  // below.
  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<MyFollowingChannelViewModelFactory> myFollowingChannelViewModelFactoryProvider;

  // UserManager is also one of the dependencies MyFollowingChannelViewModelFactory_Factory asks
  // for. This injector requests its own instance through a separate provider, so the two match
  // only if the binding hands back the same object.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  // Only stores the providers; nothing is resolved until injectMembers, so a provider that fails
  // only surfaces once a fragment is injected.
  public MyFollowingChannelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyFollowingChannelController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<MyFollowingChannelViewModelFactory> myFollowingChannelViewModelFactoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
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
    this.myFollowingChannelViewModelFactoryProvider = myFollowingChannelViewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.beldeTroUnreadManagerProvider = beldeTroUnreadManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
  }

  // Forwards its twenty-one arguments to the constructor in the same positions. Both parameter
  // lists must keep one order, since the fields are assigned by position.
  public static MembersInjector<MyFollowingChannelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyFollowingChannelController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<MyFollowingChannelViewModelFactory> myFollowingChannelViewModelFactoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider) {
    return new MyFollowingChannelFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, communityCoordinatorProvider, shareCoordinatorProvider, memberCoordinatorProvider, myFollowingChannelViewModelFactoryProvider, userManagerProvider, beldeTroUnreadManagerProvider, analyticsManagerProvider, loadingCoordinatorProvider);
  }

  @Override
  public void injectMembers(MyFollowingChannelFragment instance) {
    // Fields handled by the shared injectors come first: the android injector, then the four
    // BaseDaggerFragment fields. Each get runs just before its assignment, so if a provider
    // throws, fields above stay set and fields below keep their defaults.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    // The four GratusFragment fields come next, before any field declared by this fragment.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here the twelve fields of this fragment are set, in the same order as the providers are
    // declared, each through a static method below.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectMyFollowingChannelViewModelFactory(instance, myFollowingChannelViewModelFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBeldeTroUnreadManager(instance, beldeTroUnreadManagerProvider.get());
    // analyticsManager goes here to this fragment's own field through the local setter, not
    // through a shared helper.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
  }

  // Assigns the controller straight into the fragment's field, so that field must stay non-private
  // for this to compile. The value is stored as given, with no null check, and the annotation
  // names the exact field this method writes.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.controller")
  public static void injectController(MyFollowingChannelFragment instance,
      MyFollowingChannelController controller) {
    instance.controller = controller;
  }

  // Writes fragmentFlowManager directly into the fragment's own field, with no check on the value.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MyFollowingChannelFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Writes navigationBarViewModel directly. The value comes from its provider like any other
  // dependency, not from a ViewModelProvider.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MyFollowingChannelFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // This setter and the three coordinator setters after it are plain field writes that store
  // whatever they receive, null included.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(MyFollowingChannelFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.communityCoordinator")
  public static void injectCommunityCoordinator(MyFollowingChannelFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.shareCoordinator")
  public static void injectShareCoordinator(MyFollowingChannelFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.memberCoordinator")
  public static void injectMemberCoordinator(MyFollowingChannelFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  // Stores a MyFollowingChannelViewModelFactory exactly as given; this method builds nothing, it
  // only writes the field.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.myFollowingChannelViewModelFactory")
  public static void injectMyFollowingChannelViewModelFactory(MyFollowingChannelFragment instance,
      MyFollowingChannelViewModelFactory myFollowingChannelViewModelFactory) {
    instance.myFollowingChannelViewModelFactory = myFollowingChannelViewModelFactory;
  }

  // Sets userManager as given. This is the fragment's own field, independent of any UserManager
  // the channel view model factory receives.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.userManager")
  public static void injectUserManager(MyFollowingChannelFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  // Direct write of the unread manager. Like every setter here, it can be called on its own to
  // replace one field without running injectMembers.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.beldeTroUnreadManager")
  public static void injectBeldeTroUnreadManager(MyFollowingChannelFragment instance,
      BeldeTroUnreadManager beldeTroUnreadManager) {
    instance.beldeTroUnreadManager = beldeTroUnreadManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.analyticsManager")
  public static void injectAnalyticsManager(MyFollowingChannelFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Last field written by injectMembers; once this returns, all twenty-one fields have been
  // assigned in a single pass.
  @InjectedFieldSignature("com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(MyFollowingChannelFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }
}
