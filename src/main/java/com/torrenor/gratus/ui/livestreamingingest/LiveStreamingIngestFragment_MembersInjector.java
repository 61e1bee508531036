/*
 * Fills the dependency fields of a LiveStreamingIngestFragment from fourteen Providers held by
 * this Dagger MembersInjector. The constructor and create() only store the providers.
 * injectMembers then calls get() on each provider and passes the result to a setter. It sets the
 * inherited fields first, through the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors, and then this fragment's own fields, through the static inject methods below. Those
 * methods assign the fragment's fields directly, so the fields cannot be private. Whether two
 * injections receive the same object depends on each provider's binding, not on this class.
 */
package com.torrenor.gratus.ui.livestreamingingest;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
public final class LiveStreamingIngestFragment_MembersInjector implements MembersInjector<LiveStreamingIngestFragment> {
  /**
   * Feeds DaggerFragment's android injector, which is the first field set in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * Its result goes into the fragment field named controller, not a field with this provider's
   * name.
   */
  private final Provider<LiveStreamingIngestController> liveStreamingIngestController;

  /**
   * Its result goes into the fragment field named disposables.
   */
  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<LiveStreamingCoordinator> liveStreamingCoordinator;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs; nulls are not checked here.
   */
  public LiveStreamingIngestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<LiveStreamingIngestController> liveStreamingIngestController,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinator,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<RxPermissions> rxPermissions,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.liveStreamingIngestController = liveStreamingIngestController;
    this.compositeDisposable = compositeDisposable;
    this.fragmentFlowManager = fragmentFlowManager;
    this.liveStreamingCoordinator = liveStreamingCoordinator;
    this.navigationBarViewModel = navigationBarViewModel;
    this.rxPermissions = rxPermissions;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Static entry point taking the same fourteen providers in the same order as the constructor.
   * Swapping two arguments of the same type would compile but wire the wrong provider.
   */
  public static MembersInjector<LiveStreamingIngestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<LiveStreamingIngestController> liveStreamingIngestController,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinator,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<RxPermissions> rxPermissions,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new LiveStreamingIngestFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, liveStreamingIngestController, compositeDisposable, fragmentFlowManager, liveStreamingCoordinator, navigationBarViewModel, rxPermissions, viewModelFactory);
  }

  /**
   * Sets the fields in a fixed order: superclass fields first, then the seven fields declared on
   * LiveStreamingIngestFragment. Each get() runs on every call, so injecting the same fragment
   * twice asks every provider again. If a provider throws, the fields set before it stay set and
   * the ones after it keep their old values.
   */
  @Override
  public void injectMembers(LiveStreamingIngestFragment instance) {
    // The android injector goes in before any other field, so DaggerFragment's own member is ready
    // first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on the setters are this class's own static methods, which write fields declared on
    // LiveStreamingIngestFragment itself.
    injectController(instance, liveStreamingIngestController.get());
    injectDisposables(instance, compositeDisposable.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectLiveStreamingCoordinator(instance, liveStreamingCoordinator.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * Plain field assignment with no null check; a null from the caller is stored as is. The
   * annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment.controller")
  public static void injectController(LiveStreamingIngestFragment instance,
      LiveStreamingIngestController controller) {
    instance.controller = controller;
  }

  /**
   * The fragment keeps whichever CompositeDisposable the provider returned; this method does not
   * dispose or clear an earlier one.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment.disposables")
  public static void injectDisposables(LiveStreamingIngestFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(LiveStreamingIngestFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment.liveStreamingCoordinator")
  public static void injectLiveStreamingCoordinator(LiveStreamingIngestFragment instance,
      LiveStreamingCoordinator liveStreamingCoordinator) {
    instance.liveStreamingCoordinator = liveStreamingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(LiveStreamingIngestFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment.rxPermissions")
  public static void injectRxPermissions(LiveStreamingIngestFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The factory is only stored here; no view model is created during injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment.viewModelFactory")
  public static void injectViewModelFactory(LiveStreamingIngestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
