/*
 * Injects a SubscriptionChangePlanListFragment after it has been created, filling seventeen fields
 * from seventeen providers. The component calls create once. Each injectMembers call then reads
 * every provider once and sets the seven fields inherited from the base fragment classes through
 * their injectors. It then sets the ten fields declared on the list fragment, in provider order.
 * Besides two view models, it supplies list collaborators: grid and linear layout managers, a
 * product list adapter, a subscription coordinator, an RxBus and an access log manager. Each
 * public static setter writes one field and can be used on its own.
 */
package com.torrenor.gratus.page.product.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.product.view.adapter.ProductListRecyclerViewAdapter;
import com.torrenor.gratus.page.product.viewmodel.SubscriptionChangePlanListFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Only qualifier metadata is present and it is empty, so every binding is looked up by type; no
 * scope is recorded for this injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionChangePlanListFragment_MembersInjector implements MembersInjector<SubscriptionChangePlanListFragment> {
  /**
   * The first seven providers serve fields declared on the base fragment classes, matching those
   * used by the confirmation fragment's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Providers from here down serve fields declared on the list fragment itself.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * The name follows the fragment's field, subChangePlanListFragmentViewModel, rather than the
   * view model class name.
   */
  private final Provider<SubscriptionChangePlanListFragmentViewModel> subChangePlanListFragmentViewModelProvider;

  /**
   * Grid and linear layout managers are injected side by side. Whether each get yields a new
   * manager depends on the bindings. A RecyclerView layout manager can be attached to only one
   * RecyclerView at a time.
   */
  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Supplies the AccessLogManager that is written to the fragment's accessLogManager field.
   */
  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * Supplies the adapter instance; this injector only stores it and never binds it to a list view.
   */
  private final Provider<ProductListRecyclerViewAdapter> productListRecyclerViewAdapterProvider;

  /**
   * Supplies the coordinator, the last dependency that injectMembers reads.
   */
  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  /**
   * Stores all seventeen providers without calling any of them.
   */
  public SubscriptionChangePlanListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RxBus> rxBusProvider, Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SubscriptionChangePlanListFragmentViewModel> subChangePlanListFragmentViewModelProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<ProductListRecyclerViewAdapter> productListRecyclerViewAdapterProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.subChangePlanListFragmentViewModelProvider = subChangePlanListFragmentViewModelProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.productListRecyclerViewAdapterProvider = productListRecyclerViewAdapterProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  /**
   * Runs each provider exactly once per call; calling it twice on the same fragment replaces every
   * field with newly fetched values.
   */
  @Override
  public void injectMembers(SubscriptionChangePlanListFragment instance) {
    // Base-class fields go first through their own injectors, using the same seven setters in the
    // same order as the confirmation fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow in provider declaration order, not in the alphabetical
    // order of the setters below.
    injectRxBus(instance, rxBusProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // A provider that throws here stops injection midway, leaving the layout managers, adapter and
    // coordinator unset while the earlier fields are already assigned.
    injectSubChangePlanListFragmentViewModel(instance, subChangePlanListFragmentViewModelProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectProductListRecyclerViewAdapter(instance, productListRecyclerViewAdapterProvider.get());
    // The coordinator is set last, so code that needs every field present must run after
    // injectMembers returns.
    injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
  }

  /**
   * Returns the injector behind the MembersInjector interface, passing the seventeen providers
   * through unchanged and in constructor order.
   */
  public static MembersInjector<SubscriptionChangePlanListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RxBus> rxBusProvider, Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SubscriptionChangePlanListFragmentViewModel> subChangePlanListFragmentViewModelProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<ProductListRecyclerViewAdapter> productListRecyclerViewAdapterProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new SubscriptionChangePlanListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, rxBusProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, subChangePlanListFragmentViewModelProvider, gridLayoutManagerProvider, linearLayoutManagerProvider, accessLogManagerProvider, productListRecyclerViewAdapterProvider, subscriptionCoordinatorProvider);
  }

  /**
   * Each static setter writes one field directly, so the target fields must stay visible to this
   * package; the annotation string names the field written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.accessLogManager")
  public static void injectAccessLogManager(SubscriptionChangePlanListFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  /**
   * Assigns fragmentFlowManager; no null check is made, so a null from the binding would be
   * stored.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SubscriptionChangePlanListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes gridLayoutManager only; it does not attach the manager to any view.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.gridLayoutManager")
  public static void injectGridLayoutManager(SubscriptionChangePlanListFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  /**
   * Same for linearLayoutManager, which is kept as a field separate from the grid manager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SubscriptionChangePlanListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Assigns navigationBarViewModel, which is distinct from the list fragment's own view model
   * field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SubscriptionChangePlanListFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Stores the adapter reference without attaching it to any RecyclerView.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.productListRecyclerViewAdapter")
  public static void injectProductListRecyclerViewAdapter(
      SubscriptionChangePlanListFragment instance,
      ProductListRecyclerViewAdapter productListRecyclerViewAdapter) {
    instance.productListRecyclerViewAdapter = productListRecyclerViewAdapter;
  }

  /**
   * Assigns regionManager with a plain field write.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.regionManager")
  public static void injectRegionManager(SubscriptionChangePlanListFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Assigns rxBus; this setter does not subscribe to anything on it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.rxBus")
  public static void injectRxBus(SubscriptionChangePlanListFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Writes the field whose full name is given in the annotation, matching the shortened provider
   * name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.subChangePlanListFragmentViewModel")
  public static void injectSubChangePlanListFragmentViewModel(
      SubscriptionChangePlanListFragment instance,
      SubscriptionChangePlanListFragmentViewModel subChangePlanListFragmentViewModel) {
    instance.subChangePlanListFragmentViewModel = subChangePlanListFragmentViewModel;
  }

  /**
   * Assigns subscriptionCoordinator, the last field that injectMembers sets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(SubscriptionChangePlanListFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }
}
