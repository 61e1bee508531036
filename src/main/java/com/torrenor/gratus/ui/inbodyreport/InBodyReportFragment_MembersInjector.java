/*
 * Fills the injectable fields of an InBodyReportFragment from seventeen providers. The providers
 * are handed in once, through the constructor or the static create method, and kept in final
 * fields. Each later call to injectMembers asks every provider for a value and writes it into the
 * given fragment. The first nine values go through the static inject methods of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * GratusFragment_MembersInjector, and the last eight through this class's own static setters. No
 * state is kept between calls beyond the provider references.
 */
package com.torrenor.gratus.ui.inbodyreport;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.InBodyCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.PriceTypeIdManager;
import com.torrenor.gratus.core.RegionManager;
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
 * Holds one provider per injected field, so a single injector can serve any number of fragment
 * instances; nothing tied to one fragment is stored.
 */
@QualifierMetadata
@DaggerGenerated
public final class InBodyReportFragment_MembersInjector
    implements MembersInjector<InBodyReportFragment> {
  /**
   * Supplies the value set by DaggerFragment_MembersInjector.injectAndroidInjector, which is the
   * first field written during injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the three after it feed the BaseDaggerFragment_MembersInjector setters, in
   * the order apiHelper, globalStatusManager, localeManager, trackingHelper.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and the three after it feed the GratusFragment_MembersInjector setters:
   * disposables, epoxy visibility tracker, tracker and view model factory.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * From here on, the providers feed fields that InBodyReportFragment declares itself, written by
   * the static inject methods at the end of this class.
   */
  private final Provider<CodeManager> codeManagerProvider;

  /**
   * Typed to InBodyReportController, the type returned by
   * InBodyReportModule_ProvideInBodyReportControllerFactory, so that factory fits this provider
   * slot.
   */
  private final Provider<InBodyReportController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<InBodyCoordinator> inBodyCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<PriceTypeIdManager> priceTypeIdManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers without calling any of them; values are fetched only when injectMembers
   * runs, so building the injector constructs no dependency.
   */
  public InBodyReportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<InBodyReportController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InBodyCoordinator> inBodyCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PriceTypeIdManager> priceTypeIdManagerProvider,
      Provider<RegionManager> regionManagerProvider,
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
    this.codeManagerProvider = codeManagerProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.inBodyCoordinatorProvider = inBodyCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.priceTypeIdManagerProvider = priceTypeIdManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Forwards its seventeen providers, in the same order, to the constructor and returns the result
   * behind the MembersInjector interface, so callers need not name this concrete class.
   */
  public static MembersInjector<InBodyReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<InBodyReportController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InBodyCoordinator> inBodyCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PriceTypeIdManager> priceTypeIdManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new InBodyReportFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        disposablesProvider,
        epoxyVisibilityTrackerProvider,
        trackerProvider,
        viewModelFactoryProvider,
        codeManagerProvider,
        controllerProvider,
        fragmentFlowManagerProvider,
        inBodyCoordinatorProvider,
        navigationBarViewModelProvider,
        priceTypeIdManagerProvider,
        regionManagerProvider,
        userManagerProvider);
  }

  /**
   * Calls get() on every provider once per call, in a fixed order: the dagger.android field, then
   * four BaseDaggerFragment_MembersInjector fields, then four GratusFragment_MembersInjector
   * fields, then the eight fields of InBodyReportFragment. Each value is written as returned, with
   * no null check at this point, and whether two injections receive the same object depends on
   * each provider.
   */
  @Override
  public void injectMembers(InBodyReportFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields start here; each setter below assigns directly, so the target
    // field must stay non-private for this package-level access to compile.
    injectCodeManager(instance, codeManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectInBodyCoordinator(instance, inBodyCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectPriceTypeIdManager(instance, priceTypeIdManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation string names the exact field the method writes; it must be kept in step with
   * the field's qualified name if that field is renamed or moved.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.codeManager")
  public static void injectCodeManager(InBodyReportFragment instance, CodeManager codeManager) {
    // Plain assignment that replaces any earlier value, with no lifecycle or thread check.
    instance.codeManager = codeManager;
  }

  /**
   * Static so other injectors can set just this one field without an instance of this class, the
   * same way injectMembers uses the other classes' static setters above.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.controller")
  public static void injectController(InBodyReportFragment instance,
      InBodyReportController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InBodyReportFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.inBodyCoordinator")
  public static void injectInBodyCoordinator(InBodyReportFragment instance,
      InBodyCoordinator inBodyCoordinator) {
    instance.inBodyCoordinator = inBodyCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InBodyReportFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.priceTypeIdManager")
  public static void injectPriceTypeIdManager(InBodyReportFragment instance,
      PriceTypeIdManager priceTypeIdManager) {
    instance.priceTypeIdManager = priceTypeIdManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.regionManager")
  public static void injectRegionManager(InBodyReportFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment.userManager")
  public static void injectUserManager(InBodyReportFragment instance, UserManager userManager) {
    // Last field written by injectMembers; once it returns, all seventeen fields of the fragment
    // have been set.
    instance.userManager = userManager;
  }
}
