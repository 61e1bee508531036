/*
 * Fills every injectable field of a WaitSkinSnapFragment from fourteen providers, one provider per
 * field. injectMembers works through the field owners in a fixed order. The DaggerFragment field
 * comes first, then the BaseDaggerFragment and GratusFragment fields through their injectors'
 * static methods, then the fragment's own five fields through the static methods below. The
 * constructor and create take the providers in that same order, even though the fields are
 * declared in a different order. Nothing is cached between calls: each injectMembers call invokes
 * get() once on every provider.
 */
package com.torrenor.gratus.ui.waitskinsnap;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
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

@QualifierMetadata
@DaggerGenerated
public final class WaitSkinSnapFragment_MembersInjector implements MembersInjector<WaitSkinSnapFragment> {
  /**
   * The field declaration order does not matter. Only the parameter order of the constructor and
   * create is significant, and the constructor maps each parameter to its field by name.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WaitSkinSnapController> controllerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameters run from the Android injector, through the four BaseDaggerFragment and four
   * GratusFragment dependencies, to the five fragment-owned ones. Every type here is distinct, so
   * passing them in the wrong order fails to compile rather than injecting silently into the wrong
   * field.
   */
  public WaitSkinSnapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WaitSkinSnapController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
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
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Static entry point that takes the same fourteen providers in the same order as the
   * constructor. It wraps them without calling any get(), so no dependency is created until
   * injectMembers runs.
   */
  public static MembersInjector<WaitSkinSnapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WaitSkinSnapController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new WaitSkinSnapFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, skinSnapCoordinatorProvider, deepLinkManagerProvider);
  }

  @Override
  public void injectMembers(WaitSkinSnapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, only fields declared on WaitSkinSnapFragment are set, each with one fresh
    // get() call.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectSkinSnapCoordinator(instance, skinSnapCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  /**
   * Static, so a component can inject this single field without holding a MembersInjector. The
   * direct assignment needs WaitSkinSnapFragment.controller to stay non-private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment.controller")
  public static void injectController(WaitSkinSnapFragment instance, WaitSkinSnapController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment.deepLinkManager")
  public static void injectDeepLinkManager(WaitSkinSnapFragment instance,
      DeepLinkManager deepLinkManager) {
    // Same pattern as the other setters here: a direct write that requires deepLinkManager to be
    // visible in this package.
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment.skinSnapCoordinator")
  public static void injectSkinSnapCoordinator(WaitSkinSnapFragment instance,
      SkinSnapCoordinator skinSnapCoordinator) {
    // No null check is made, so whatever the provider returned, null included, is stored as is.
    instance.skinSnapCoordinator = skinSnapCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(WaitSkinSnapFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // This sets the fragment's own fragmentFlowManager field. It stays independent of any
    // same-typed field that a base class may declare.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(WaitSkinSnapFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // navigationBarViewModel is written last by injectMembers. Code in the fragment that reads it
    // should run only after injection has completed.
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
