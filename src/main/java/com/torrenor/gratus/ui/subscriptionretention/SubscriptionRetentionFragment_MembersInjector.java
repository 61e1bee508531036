/*
 * Fills the dependency fields of a SubscriptionRetentionFragment from fifteen providers that are
 * kept since construction. A caller gets the injector through create, then calls injectMembers on
 * each fragment instance. That method calls get on every provider once and hands each result to a
 * static setter. The first seven values go through setters of the fragment's base types. The last
 * eight go through the static inject methods here, each of which writes one field of the fragment
 * directly. The providers are the only state, and they are final, so one injector can serve many
 * fragments.
 */
package com.torrenor.gratus.ui.subscriptionretention;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it writes fields into a fragment that already exists
 * rather than constructing one.
 */
@DaggerGenerated
@QualifierMetadata
public final class SubscriptionRetentionFragment_MembersInjector implements MembersInjector<SubscriptionRetentionFragment> {
  /**
   * Keeps each provider without calling it. Nothing is resolved until injectMembers runs, so a
   * provider that fails only fails at injection time.
   */
  public SubscriptionRetentionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SubscriptionRetentionController> controllerProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<Gson> gsonProvider, Provider<SubscriptionRetentionViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.gsonProvider = gsonProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that passes its fifteen providers straight to the constructor in the same
   * order; a new parameter has to be added in both places and in injectMembers.
   */
  public static MembersInjector<SubscriptionRetentionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SubscriptionRetentionController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<Gson> gsonProvider,
      Provider<SubscriptionRetentionViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionRetentionFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        analyticsManagerProvider,
        sharedPreferencesManagerProvider,
        controllerProvider,
        disposablesProvider,
        fragmentFlowManagerProvider,
        navigationBarViewModelProvider,
        accessLogManagerProvider,
        subscriptionCoordinatorProvider,
        gsonProvider,
        viewModelFactoryProvider);
  }

  /**
   * Calls get on each provider once per call and assigns the result. Calling it twice on the same
   * fragment therefore overwrites every field with fresh lookups, and whether those are new
   * objects or shared ones is decided by each provider's binding, not here.
   */
  @Override
  public void injectMembers(SubscriptionRetentionFragment instance) {
    // Base-type fields are set first, from the Android injector through the base fragment classes,
    // and the fragment's own fields come after. If any get throws, every field after it stays
    // unset.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(
        instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
        instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(
        instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(
        instance, trackingHelperProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow, each through a static setter in this class, so each
    // assignment lives in one place.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
    injectGson(instance, gsonProvider.get());
    injectVmf(instance, viewModelFactoryProvider.get());
  }

  /**
   * One final provider per injected field. The set never changes after construction, so the
   * injector holds no per-fragment state.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SubscriptionRetentionController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SubscriptionRetentionViewModelFactory> viewModelFactoryProvider;

  /**
   * Writes the field named in the annotation directly, so SubscriptionRetentionFragment.controller
   * must be reachable from this package. Making it private or renaming it breaks this assignment.
   * The inject methods below follow the same pattern for their own fields.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.controller")
  public static void injectController(
      SubscriptionRetentionFragment instance, SubscriptionRetentionController controller) {
    instance.controller = controller;
  }

  /**
   * Whether each fragment gets its own CompositeDisposable depends on how its provider is bound;
   * this method only stores what it is given.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.disposables")
  public static void injectDisposables(
      SubscriptionRetentionFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      SubscriptionRetentionFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      SubscriptionRetentionFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.accessLogManager")
  public static void injectAccessLogManager(
      SubscriptionRetentionFragment instance, AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(
      SubscriptionRetentionFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.gson")
  public static void injectGson(SubscriptionRetentionFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the view-model factory into the field vmf as given, with no null check here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment.vmf")
  public static void injectVmf(
      SubscriptionRetentionFragment instance, SubscriptionRetentionViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
