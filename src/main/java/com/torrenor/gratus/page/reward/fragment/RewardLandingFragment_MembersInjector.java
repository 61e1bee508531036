/*
 * Fills a RewardLandingFragment's injected fields from fourteen Provider objects stored at
 * construction. The create method and the constructor only keep the providers. injectMembers later
 * calls get() on each one once and passes the result to a static setter. The first seven values go
 * through the ancestor injectors' setters for fields on DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment. The remaining seven go through this class's public static inject methods,
 * which assign the fragment's own fields directly, including a view model, a layout manager and a
 * list adapter.
 */
package com.torrenor.gratus.page.reward.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.reward.recyclerview.adapter.RewardLandingRecyclerViewAdapter;
import com.torrenor.gratus.page.reward.viewmodel.RewardLandingFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class holds only providers, never resolved values, so one injector can serve any number of
 * fragment instances and each injection asks the providers afresh.
 */
@QualifierMetadata
@DaggerGenerated
public final class RewardLandingFragment_MembersInjector
    implements MembersInjector<RewardLandingFragment> {
  /**
   * Feeds DaggerFragment_MembersInjector.injectAndroidInjector, which is the first assignment in
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three go to BaseDaggerFragment_MembersInjector setters, and the
   * following two go to DaggerBaseFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The providers from here down serve fields declared on RewardLandingFragment itself.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * Its value ends up in the fragment field named viewModel, which injectViewModel sets, rather
   * than in a field named after this provider.
   */
  private final Provider<RewardLandingFragmentViewModel> rewardLandingFragmentViewModelProvider;

  /**
   * RecyclerView rejects a LayoutManager that is already attached to another RecyclerView. So
   * whether this provider hands out a distinct object per get() matters if the fragment is
   * injected more than once.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<RewardLandingRecyclerViewAdapter> rewardLandingRecyclerViewAdapterProvider;

  /**
   * The argument order mirrors create, which forwards its arguments by position. Every Provider
   * here has a different type argument, so a swapped pair is a compile error rather than silent
   * miswiring.
   */
  public RewardLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<RewardLandingFragmentViewModel> rewardLandingFragmentViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<RewardLandingRecyclerViewAdapter> rewardLandingRecyclerViewAdapterProvider) {
    // Nothing is validated here. A null provider surfaces as a NullPointerException only when
    // injectMembers calls its get().
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.rewardLandingFragmentViewModelProvider = rewardLandingFragmentViewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.rewardLandingRecyclerViewAdapterProvider = rewardLandingRecyclerViewAdapterProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface. It does no work
   * beyond calling the constructor with the same arguments.
   */
  public static MembersInjector<RewardLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<RewardLandingFragmentViewModel> rewardLandingFragmentViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<RewardLandingRecyclerViewAdapter> rewardLandingRecyclerViewAdapterProvider) {
    return new RewardLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, rxBusProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, rewardLandingFragmentViewModelProvider, linearLayoutManagerProvider, rewardLandingRecyclerViewAdapterProvider);
  }

  /**
   * Assigns ancestor-first: one DaggerFragment field, four BaseDaggerFragment fields, two
   * DaggerBaseFragment fields, then seven fields of RewardLandingFragment. An exception from any
   * get() stops the sequence, leaving earlier fields assigned and later ones untouched.
   */
  @Override
  public void injectMembers(RewardLandingFragment instance) {
    // Each get() here runs once per injectMembers call, and whether two calls yield the same
    // instance is decided by the binding behind the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The own-field setters start here. Like the ancestor setters, they store whatever get()
    // returned, null included.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // The view model is set before the layout manager and adapter. All three are plain field
    // assignments, so nothing links them to one another at injection time.
    injectViewModel(instance, rewardLandingFragmentViewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // This is the last assignment, so the adapter is present only after every other field has been
    // set.
    injectRewardLandingRecyclerViewAdapter(instance, rewardLandingRecyclerViewAdapterProvider.get());
  }

  /**
   * The method is public and static, so code without an injector instance can set the field, and
   * the annotation names the exact target field. A null instance throws NullPointerException at
   * the assignment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(RewardLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Calling a setter again replaces the earlier value, and no setter checks whether the field was
   * already filled.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.rxBus")
  public static void injectRxBus(RewardLandingFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(RewardLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(RewardLandingFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.viewModel")
  public static void injectViewModel(RewardLandingFragment instance,
      RewardLandingFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(RewardLandingFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Only assigns the field; this class never touches a RecyclerView, so the adapter and layout
   * manager are not connected here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.RewardLandingFragment.rewardLandingRecyclerViewAdapter")
  public static void injectRewardLandingRecyclerViewAdapter(RewardLandingFragment instance,
      RewardLandingRecyclerViewAdapter rewardLandingRecyclerViewAdapter) {
    instance.rewardLandingRecyclerViewAdapter = rewardLandingRecyclerViewAdapter;
  }
}
