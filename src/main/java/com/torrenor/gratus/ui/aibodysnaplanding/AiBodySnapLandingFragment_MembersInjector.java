/*
 * Fills the dependency fields of an AiBodySnapLandingFragment for Dagger field injection. The
 * constructor or create takes fifteen providers once and keeps them in final fields. Each
 * injectMembers call then asks every provider for a value and writes it into the fragment. The
 * DaggerFragment, BaseDaggerFragment and GratusFragment injectors set their fields first. The
 * fragment's own six fields are set last through this class's static inject methods, which can
 * also be called on their own with a ready value.
 */
package com.torrenor.gratus.ui.aibodysnaplanding;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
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
 * Holds one provider per injected field and no other state, so one injector can serve any number
 * of fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class AiBodySnapLandingFragment_MembersInjector implements MembersInjector<AiBodySnapLandingFragment> {
  /**
   * Used for the first write in injectMembers, which DaggerFragment_MembersInjector performs; this
   * class never assigns that field itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three are read only when injectMembers hands their values to
   * BaseDaggerFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and the next three go to GratusFragment_MembersInjector, after the
   * BaseDaggerFragment steps.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * From here down, the providers serve the fragment's own fields, which the static inject methods
   * below write in the order the fields are declared here.
   */
  private final Provider<AiBodySnapLandingController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  /**
   * Stores each provider without calling it, so no dependency is built here; a provider that fails
   * does so only when injectMembers runs.
   */
  public AiBodySnapLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AiBodySnapLandingController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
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
    this.userManagerProvider = userManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
  }

  /**
   * Forwards all fifteen providers to the constructor, position for position. Every parameter has
   * a different type, so a swapped argument is a compile error rather than a field wired to the
   * wrong value.
   */
  public static MembersInjector<AiBodySnapLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AiBodySnapLandingController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
    return new AiBodySnapLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, userManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, shoppingCartCoordinatorProvider);
  }

  /**
   * Calls get() on each provider once per call and writes the result at once. Injecting the same
   * fragment twice asks every provider again and replaces the earlier values. If a provider
   * throws, the exception leaves this method, and every field in a later step keeps what it held
   * before.
   */
  @Override
  public void injectMembers(AiBodySnapLandingFragment instance) {
    // The Android injector is written before anything else, ahead of the BaseDaggerFragment and
    // GratusFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields come after all the shared ones. A new field needs a provider added
    // to the constructor, to create and to this sequence.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
  }

  /**
   * Assigns straight into the field, so that field can't be private. The annotation names the
   * exact field this method fills, and neither argument is checked for null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment.controller")
  public static void injectController(AiBodySnapLandingFragment instance,
      AiBodySnapLandingController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AiBodySnapLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same direct write as injectController. UserManager is injected into this fragment but is not
   * among the report fragment's fields.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment.userManager")
  public static void injectUserManager(AiBodySnapLandingFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AiBodySnapLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment.shareCoordinator")
  public static void injectShareCoordinator(AiBodySnapLandingFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Last write in injectMembers. Once it returns, all six of the fragment's own fields hold values
   * from this injector's providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(AiBodySnapLandingFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }
}
