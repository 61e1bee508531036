/*
 * Fills the dependency fields of an AIBodySnapReportFragment for Dagger field injection. The
 * constructor or create takes seventeen providers once and keeps them in final fields. Each
 * injectMembers call then reads every provider once and writes the values into the fragment. The
 * DaggerFragment, BaseDaggerFragment and GratusFragment injectors set their fields first. The
 * fragment's own eight fields are set after them through this class's static inject methods, which
 * also accept a ready value when called directly.
 */
package com.torrenor.gratus.ui.aibodysnapreport;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.Image3DManager;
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
 * Its only state is the provider fields, and injectMembers changes none of them, so one injector
 * can serve many fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class AIBodySnapReportFragment_MembersInjector implements MembersInjector<AIBodySnapReportFragment> {
  /**
   * Read only for the first step of injectMembers, where DaggerFragment_MembersInjector performs
   * the assignment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three are consumed only by BaseDaggerFragment_MembersInjector calls
   * in injectMembers.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and the next three go to GratusFragment_MembersInjector, right after the
   * BaseDaggerFragment steps.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This provider and those below it serve fields declared on the report fragment itself.
   * injectMembers writes them in this same order, ending with the Image3DManager.
   */
  private final Provider<AIBodySnapReportController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  /**
   * This provider and the two after it serve fields that the landing fragment's injector doesn't
   * set: member coordinator, code manager and 3D image manager.
   */
  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<Image3DManager> image3DManagerProvider;

  /**
   * Keeps the seventeen providers without calling any of them, so nothing is created until a
   * fragment is injected.
   */
  public AIBodySnapReportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AIBodySnapReportController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<Image3DManager> image3DManagerProvider) {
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
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.image3DManagerProvider = image3DManagerProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged. All seventeen parameter types differ, so
   * a misordered call fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<AIBodySnapReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AIBodySnapReportController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<Image3DManager> image3DManagerProvider) {
    return new AIBodySnapReportFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, shoppingCartCoordinatorProvider, memberCoordinatorProvider, codeManagerProvider, image3DManagerProvider);
  }

  /**
   * Asks each provider for a value once per call and writes it immediately. Calling this again on
   * the same fragment replaces every value with a fresh get() result. An exception from any
   * provider ends the method, and the fields in later steps are left as they were.
   */
  @Override
  public void injectMembers(AIBodySnapReportFragment instance) {
    // The Android injector goes first, before the BaseDaggerFragment and GratusFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The report fragment's own fields follow the shared ones. Adding one means a new provider in
    // the constructor, in create and in this sequence.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectImage3DManager(instance, image3DManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible to this class and not private. The annotation
   * names the field, and no null check is made.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.controller")
  public static void injectController(AIBodySnapReportFragment instance,
      AIBodySnapReportController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AIBodySnapReportFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AIBodySnapReportFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.shareCoordinator")
  public static void injectShareCoordinator(AIBodySnapReportFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(AIBodySnapReportFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * The same direct write is used for the coordinators and managers that only this fragment
   * receives.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.memberCoordinator")
  public static void injectMemberCoordinator(AIBodySnapReportFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.codeManager")
  public static void injectCodeManager(AIBodySnapReportFragment instance,
      CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * Last assignment made by injectMembers. After it, all eight of the fragment's own fields have
   * been written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment.image3DManager")
  public static void injectImage3DManager(AIBodySnapReportFragment instance,
      Image3DManager image3DManager) {
    instance.image3DManager = image3DManager;
  }
}
