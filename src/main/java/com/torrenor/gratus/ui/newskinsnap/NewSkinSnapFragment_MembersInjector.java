/*
 * Fills the injectable fields of a NewSkinSnapFragment from fourteen providers. Like the review
 * injector, it stores the providers unresolved and resolves them only inside injectMembers, with
 * one get() per provider per fragment. The values go to three ancestor injectors, for
 * DaggerFragment, BaseDaggerFragment and GratusFragment, and to five fields declared on the
 * fragment itself. The static inject methods here cover only those five, because the ancestors'
 * fields are written through their own injectors.
 */
package com.torrenor.gratus.ui.newskinsnap;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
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
 * Keeps no injected values of its own, only providers, so one instance can inject any number of
 * fragments.
 */
@DaggerGenerated
@QualifierMetadata
public final class NewSkinSnapFragment_MembersInjector
    implements MembersInjector<NewSkinSnapFragment> {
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
   * Any Provider of NewSkinSnapController fits here, including the module factory in this package,
   * which is itself a Factory of that type.
   */
  private final Provider<NewSkinSnapController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider;

  /**
   * NewSkinSnapViewModel also takes a UserManager in its constructor, but the fragment gets its
   * own reference through this provider. Whether both are one object depends on how UserManager is
   * bound.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Only saves the references and calls no provider, so the injector can be built before the
   * objects it will hand out exist.
   */
  public NewSkinSnapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewSkinSnapController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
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
    this.skinSnapCoordinatorProvider = skinSnapCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static form of the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<NewSkinSnapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewSkinSnapController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new NewSkinSnapFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        disposablesProvider,
        epoxyVisibilityTrackerProvider,
        trackerProvider,
        viewModelFactoryProvider,
        controllerProvider,
        fragmentFlowManagerProvider,
        navigationBarViewModelProvider,
        skinSnapCoordinatorProvider,
        userManagerProvider);
  }

  /**
   * Ancestor fields are injected first, from the outermost class inward, and the fragment's own
   * five fields come last. Each of the fourteen providers is called exactly once per invocation,
   * and instance is not checked for null.
   */
  @Override
  public void injectMembers(NewSkinSnapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
        instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(
        instance, trackingHelperProvider.get());
    // Unlike in NewReviewFragment, where disposables and viewModelFactory are assigned on the
    // fragment itself, here they and the two trackers go through GratusFragment's injector. That
    // places these four fields on that ancestor rather than on this fragment.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(
        instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Direct assignment needs these five fields to be accessible from this package. Making one of
    // them private breaks both this line and its matching static method.
    instance.controller = controllerProvider.get();
    instance.fragmentFlowManager = fragmentFlowManagerProvider.get();
    instance.navigationBarViewModel = navigationBarViewModelProvider.get();
    instance.skinSnapCoordinator = skinSnapCoordinatorProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only the controller, for callers that already hold one and need no provider lookup. The
   * annotation records the fully qualified field it writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment.controller")
  public static void injectController(
      NewSkinSnapFragment instance, NewSkinSnapController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      NewSkinSnapFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      NewSkinSnapFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment.skinSnapCoordinator")
  public static void injectSkinSnapCoordinator(
      NewSkinSnapFragment instance, SkinSnapCoordinator skinSnapCoordinator) {
    instance.skinSnapCoordinator = skinSnapCoordinator;
  }

  /**
   * Follows the same single-field pattern as the other inject methods and assigns userManager
   * without a null check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment.userManager")
  public static void injectUserManager(NewSkinSnapFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
