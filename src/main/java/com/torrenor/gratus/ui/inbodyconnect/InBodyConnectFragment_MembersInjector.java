/*
 * Fills the dependency fields of an already constructed InBodyConnectFragment from sixteen
 * providers. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers asks each provider for a value in a fixed order. It first sets
 * the fields that belong to the DaggerFragment, BaseDaggerFragment and GratusFragment injectors,
 * then sets the seven fields the fragment declares itself. Those seven are set through the static
 * setters in this class, which callers can also use one at a time.
 */
package com.torrenor.gratus.ui.inbodyconnect;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.InBodyCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.InbodyBandManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds only Provider references, never resolved values. One injector can therefore fill any
 * number of fragments, and each fragment is resolved afresh when it is injected.
 */
@QualifierMetadata
@DaggerGenerated
public final class InBodyConnectFragment_MembersInjector
    implements MembersInjector<InBodyConnectFragment> {
  /**
   * Each provider's get() is called once per injectMembers call. Whether two fragments end up
   * sharing the same object depends on how the binding behind that provider is scoped, not on
   * anything in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

  private final Provider<Tracker> tracker;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<InBodyConnectController> controller;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<InbodyBandManager> inbodyBandManager;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<InBodyCoordinator> inBodyCoordinator;

  /**
   * Stores the providers exactly as passed, without null checks and without calling get(). The
   * arguments are positional and must follow the same order as in create.
   */
  public InBodyConnectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
      Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InBodyConnectController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<InbodyBandManager> inbodyBandManager,
      Provider<RxPermissions> rxPermissions,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<InBodyCoordinator> inBodyCoordinator) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.disposables = disposables;
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    this.tracker = tracker;
    this.viewModelFactory = viewModelFactory;
    this.controller = controller;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.inbodyBandManager = inbodyBandManager;
    this.rxPermissions = rxPermissions;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.inBodyCoordinator = inBodyCoordinator;
  }

  /**
   * Only forwards to the constructor. The return type is the MembersInjector interface, so callers
   * can hold the result without naming this class.
   */
  public static MembersInjector<InBodyConnectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
      Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InBodyConnectController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<InbodyBandManager> inbodyBandManager,
      Provider<RxPermissions> rxPermissions,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<InBodyCoordinator> inBodyCoordinator) {
    return new InBodyConnectFragment_MembersInjector(
        androidInjector,
        apiHelper,
        globalStatusManager,
        localeManager,
        trackingHelper,
        disposables,
        epoxyVisibilityTracker,
        tracker,
        viewModelFactory,
        controller,
        fragmentFlowManager,
        navigationBarViewModel,
        inbodyBandManager,
        rxPermissions,
        sharedPreferencesManager,
        inBodyCoordinator);
  }

  @Override
  public void injectMembers(InBodyConnectFragment instance) {
    // The androidInjector field belongs to the DaggerFragment layer, so its own injector sets it
    // before anything else.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The next four values go to fields handled by BaseDaggerFragment's injector, followed by four
    // handled by GratusFragment's injector.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
        instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposables.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(
        instance, epoxyVisibilityTracker.get());
    GratusFragment_MembersInjector.injectTracker(instance, tracker.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // From here on, every value goes to a field declared on InBodyConnectFragment itself, through
    // the static setters below.
    injectController(instance, controller.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectInbodyBandManager(instance, inbodyBandManager.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    injectInBodyCoordinator(instance, inBodyCoordinator.get());
  }

  /**
   * Assigns the field directly from another class, so the field must not be private. Renaming the
   * field or hiding it would break this assignment at compile time. The annotation string records
   * the same field by its fully qualified name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment.controller")
  public static void injectController(
      InBodyConnectFragment instance, InBodyConnectController controller) {
    instance.controller = controller;
  }

  /**
   * Like every setter here, it stores whatever it is given, including null, without any check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      InBodyConnectFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      InBodyConnectFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment.inbodyBandManager")
  public static void injectInbodyBandManager(
      InBodyConnectFragment instance, InbodyBandManager inbodyBandManager) {
    instance.inbodyBandManager = inbodyBandManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment.rxPermissions")
  public static void injectRxPermissions(
      InBodyConnectFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(
      InBodyConnectFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * This is the last setter that injectMembers calls, so the coordinator is the final field
   * assigned on a full injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment.inBodyCoordinator")
  public static void injectInBodyCoordinator(
      InBodyConnectFragment instance, InBodyCoordinator inBodyCoordinator) {
    instance.inBodyCoordinator = inBodyCoordinator;
  }
}
