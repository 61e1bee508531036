/*
 * Fills every injectable field of an AffiliateRedemptionStatusFragment from thirteen Providers
 * given when the injector is built. The constructor and create only store the Providers. Nothing
 * is resolved until injectMembers runs; it then calls get() on each Provider once and writes each
 * result into the fragment. The base fields are set first, through static helpers of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. The six fields this fragment declares follow, through the
 * static inject methods below. Each of those methods assigns the field directly, so none of the
 * target fields can be private.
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
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateRedemptionStatusRecyclerViewAdapter;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateRedemptionStatusFragmentViewModel;
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the fragment: it sets fields on an object that already
 * exists rather than constructing it, so the fragment must be created elsewhere before
 * injectMembers is called.
 */
@QualifierMetadata
@DaggerGenerated
public final class AffiliateRedemptionStatusFragment_MembersInjector implements MembersInjector<AffiliateRedemptionStatusFragment> {
  /**
   * Each dependency is held as a Provider rather than a value, so every injectMembers call asks
   * for it again; whether get() returns a shared or a new object depends on how the binding is
   * scoped, not on this class.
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

  private final Provider<AffiliateRedemptionStatusFragmentViewModel> viewModelProvider;

  /**
   * RecyclerView rejects a LayoutManager already attached to another RecyclerView, so the object
   * this Provider yields can serve only one list at a time.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AffiliateRedemptionStatusRecyclerViewAdapter> affiliateRedemptionStatusRecyclerViewAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Stores each Provider in the field of the same name and calls no get(), so building the
   * injector creates no view model, adapter or manager.
   */
  public AffiliateRedemptionStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateRedemptionStatusFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateRedemptionStatusRecyclerViewAdapter> affiliateRedemptionStatusRecyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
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
    this.affiliateRedemptionStatusRecyclerViewAdapterProvider = affiliateRedemptionStatusRecyclerViewAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  /**
   * Static factory that passes its thirteen Providers to the constructor in the same positional
   * order and returns the injector typed only as MembersInjector.
   */
  public static MembersInjector<AffiliateRedemptionStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateRedemptionStatusFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateRedemptionStatusRecyclerViewAdapter> affiliateRedemptionStatusRecyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new AffiliateRedemptionStatusFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, affiliateRedemptionStatusRecyclerViewAdapterProvider, dividerItemDecorationProvider);
  }

  /**
   * Assigns the adapter to the fragment's field as given, with no null check; the
   * InjectedFieldSignature string names the exact field written. Being public and static, it can
   * set this one field without any Provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.affiliateRedemptionStatusRecyclerViewAdapter")
  public static void injectAffiliateRedemptionStatusRecyclerViewAdapter(
      AffiliateRedemptionStatusFragment instance,
      AffiliateRedemptionStatusRecyclerViewAdapter affiliateRedemptionStatusRecyclerViewAdapter) {
    instance.affiliateRedemptionStatusRecyclerViewAdapter = affiliateRedemptionStatusRecyclerViewAdapter;
  }

  /**
   * Same direct assignment for the divider decoration: whatever object is passed, including null,
   * is stored unchanged and replaces any earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.dividerItemDecoration")
  public static void injectDividerItemDecoration(AffiliateRedemptionStatusFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateRedemptionStatusFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AffiliateRedemptionStatusFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateRedemptionStatusFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The view model is only assigned here, not created or looked up, so its lifetime is whatever
   * viewModelProvider gives back.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment.viewModel")
  public static void injectViewModel(AffiliateRedemptionStatusFragment instance,
      AffiliateRedemptionStatusFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Resolves and assigns all thirteen dependencies in a fixed order: the android injector, the six
   * base fields, then the fragment's own six. If any get() throws, the fields assigned before it
   * stay set and the later ones keep their previous values, so the fragment is left partly
   * injected.
   */
  @Override
  public void injectMembers(AffiliateRedemptionStatusFragment instance) {
    // Passing the instance to the library's DaggerFragment injector only compiles if the fragment
    // is a DaggerFragment subtype; the dispatching injector is stored before anything else.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These four base fields, and the two after them, are set by other classes' static methods, so
    // their field names and visibility live outside this file.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the fields are the fragment's own, set through this class's static methods once
    // every base field is already in place.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAffiliateRedemptionStatusRecyclerViewAdapter(instance, affiliateRedemptionStatusRecyclerViewAdapterProvider.get());
    // Last field set. There is one get() per Provider per call, so injecting two fragments with
    // this injector calls dividerItemDecorationProvider.get() twice.
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }
}
