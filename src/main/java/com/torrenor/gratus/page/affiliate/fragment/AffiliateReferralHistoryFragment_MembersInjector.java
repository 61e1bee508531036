/*
 * Fills every injectable field of an AffiliateReferralHistoryFragment from twelve Providers. The
 * constructor and create just keep the Providers. Nothing is resolved until injectMembers calls
 * get() on each one, once per call. Base fields are written first, through
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. The fragment's own five fields come last: flow manager,
 * navigation bar view model, view model, layout manager and list adapter. Because the static
 * inject methods assign fields directly, none of those fields can be private.
 */
package com.torrenor.gratus.page.affiliate.fragment;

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
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateReferralHistoryRecyclerViewAdapter;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateReferralHistoryFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets fields on a fragment instance that already exists instead of creating one, so the fragment
 * is usable only after injectMembers has run on it.
 */
@QualifierMetadata
@DaggerGenerated
public final class AffiliateReferralHistoryFragment_MembersInjector implements MembersInjector<AffiliateReferralHistoryFragment> {
  /**
   * Each dependency is kept as a Provider and resolved per injection; whether the same object
   * comes back across calls is decided by the binding's scope, not here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<AffiliateReferralHistoryFragmentViewModel> viewModelProvider;

  /**
   * A RecyclerView refuses a LayoutManager that is already attached to another RecyclerView, so
   * whatever this Provider returns can back only one list at a time.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AffiliateReferralHistoryRecyclerViewAdapter> affiliateReferralHistoryRecyclerViewAdapterProvider;

  /**
   * Stores the twelve Providers unchanged without calling get(), so no view model, adapter or
   * manager exists yet when the injector is built.
   */
  public AffiliateReferralHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateReferralHistoryFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateReferralHistoryRecyclerViewAdapter> affiliateReferralHistoryRecyclerViewAdapterProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.affiliateReferralHistoryRecyclerViewAdapterProvider = affiliateReferralHistoryRecyclerViewAdapterProvider;
  }

  /**
   * Static factory passing its arguments in the same positional order to the constructor and
   * returning only the MembersInjector view of the result.
   */
  public static MembersInjector<AffiliateReferralHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateReferralHistoryFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateReferralHistoryRecyclerViewAdapter> affiliateReferralHistoryRecyclerViewAdapterProvider) {
    return new AffiliateReferralHistoryFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, affiliateReferralHistoryRecyclerViewAdapterProvider);
  }

  /**
   * Assigns the adapter as given, null included, and overwrites any earlier value; the
   * InjectedFieldSignature string names the field written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment.affiliateReferralHistoryRecyclerViewAdapter")
  public static void injectAffiliateReferralHistoryRecyclerViewAdapter(
      AffiliateReferralHistoryFragment instance,
      AffiliateReferralHistoryRecyclerViewAdapter affiliateReferralHistoryRecyclerViewAdapter) {
    instance.affiliateReferralHistoryRecyclerViewAdapter = affiliateReferralHistoryRecyclerViewAdapter;
  }

  /**
   * Public and static, so the flow manager can be set on its own without any Provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateReferralHistoryFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Direct assignment only: this method does not attach the layout manager to a RecyclerView.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AffiliateReferralHistoryFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateReferralHistoryFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The view model is just stored; how long it lives follows from what viewModelProvider returns.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment.viewModel")
  public static void injectViewModel(AffiliateReferralHistoryFragment instance,
      AffiliateReferralHistoryFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Performs twelve assignments in fixed order: android injector, six base fields, then the
   * fragment's own five. If a get() throws, the earlier fields stay set and the later ones are
   * left untouched.
   */
  @Override
  public void injectMembers(AffiliateReferralHistoryFragment instance) {
    // This library call compiles only if the fragment is a DaggerFragment subtype; its dispatching
    // injector goes in before every other field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These base fields are written by another class's static helpers, so their names and
    // visibility are defined outside this file.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The second group of base fields comes from a separate base injector and is set after the
    // first.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields are set from here, once every base field is already in place.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // Final assignment; each Provider is called once per injectMembers call, so injecting two
    // fragments calls the adapter Provider twice.
    injectAffiliateReferralHistoryRecyclerViewAdapter(instance, affiliateReferralHistoryRecyclerViewAdapterProvider.get());
  }
}
