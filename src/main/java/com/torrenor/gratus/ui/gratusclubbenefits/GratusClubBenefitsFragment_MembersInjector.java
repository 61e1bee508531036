/*
 * Fills every injectable field of a GratusClubBenefitsFragment from thirteen Providers that are
 * handed in once and kept for the injector's lifetime. Each call to injectMembers pulls one value
 * from every Provider and writes it into the fragment in a fixed order. First comes the Android
 * injector through DaggerFragment_MembersInjector, then four fields through
 * BaseDaggerFragment_MembersInjector, then four through GratusFragment_MembersInjector, and last
 * the four fields of the benefits fragment itself. The static inject methods also work alone, so
 * one field can be set without the rest.
 */
package com.torrenor.gratus.ui.gratusclubbenefits;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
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

@QualifierMetadata
@DaggerGenerated
public final class GratusClubBenefitsFragment_MembersInjector
    implements MembersInjector<GratusClubBenefitsFragment> {
  /**
   * This and the next four Providers feed fields written by the DaggerFragment and
   * BaseDaggerFragment injectors. The injector only stores them; no value is resolved until
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This and the next three Providers feed the fields handed to GratusFragment_MembersInjector.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This and the next three Providers feed fields declared on GratusClubBenefitsFragment, which
   * the static inject methods below set.
   */
  private final Provider<GratusClubBenefitsController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  /**
   * No Provider is asked for a value here and none is null-checked. A binding that cannot be
   * resolved, or a null Provider, only shows up as an exception when injectMembers calls get() on
   * it.
   */
  public GratusClubBenefitsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusClubBenefitsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider) {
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
  }

  /**
   * Static counterpart of the constructor with the same thirteen parameters in the same order. It
   * returns the injector typed as the MembersInjector interface, and each call builds a new
   * injector.
   */
  public static MembersInjector<GratusClubBenefitsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusClubBenefitsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider) {
    return new GratusClubBenefitsFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider);
  }

  /**
   * Assigns the fragment's controller field directly, so that field must be visible to this
   * package and cannot be private. There is no null check, so passing null leaves the field null.
   * The annotation records the fully qualified name of the field written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment.controller")
  public static void injectController(GratusClubBenefitsFragment instance,
      GratusClubBenefitsController controller) {
    instance.controller = controller;
  }

  /**
   * Same direct, unchecked field write as injectController, here for fragmentFlowManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusClubBenefitsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same direct field write, here for navigationBarViewModel.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusClubBenefitsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Same direct field write, here for shareCoordinator.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment.shareCoordinator")
  public static void injectShareCoordinator(GratusClubBenefitsFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Each Provider is asked once per call, and its value is assigned before the next Provider is
   * asked. If any get() throws, the fields after it keep whatever they held before. Calling this
   * again on the same fragment queries all thirteen Providers anew and overwrites every field.
   */
  @Override
  public void injectMembers(GratusClubBenefitsFragment instance) {
    // The DaggerFragment field is written first, ahead of all the others.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four go through GratusFragment_MembersInjector after the four BaseDaggerFragment
    // fields.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields come last, through this class's static methods.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // shareCoordinator is the one field that the history fragment's injector has no counterpart
    // for.
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
  }
}
