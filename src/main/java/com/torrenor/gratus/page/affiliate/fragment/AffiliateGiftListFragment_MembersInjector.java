/*
 * Fills the fields of an AffiliateGiftListFragment from thirteen providers that are held from
 * construction. injectMembers first sets the android injector through DaggerFragment's setter.
 * Next it sets four shared services through BaseDaggerFragment's setters, and analytics and
 * preferences through DaggerBaseFragment's setters. Last come six fields declared on the list
 * fragment: flow manager, navigation bar model, layout manager, recycler adapter, view model and
 * user manager. Every call takes a new value from each provider, so how instances are shared comes
 * from provider scoping, not from this class.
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
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateGiftListRecyclerViewAdapter;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateGiftListFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AffiliateGiftListFragment_MembersInjector implements MembersInjector<AffiliateGiftListFragment> {
  /**
   * Feeds DaggerFragment's androidInjector field through that class's own setter.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three fill fields declared on BaseDaggerFragment.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Analytics and preferences fill fields declared on DaggerBaseFragment.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Every provider from here down fills a field declared on AffiliateGiftListFragment.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * A RecyclerView refuses a LinearLayoutManager that is already attached to another RecyclerView.
   * Reusing the value this provider returns across views therefore depends on the provider handing
   * out a new instance each time.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Its value lands in the field affiliateGiftListRecyclerViewAdapter, whose name differs from
   * this provider's.
   */
  private final Provider<AffiliateGiftListRecyclerViewAdapter> recyclerViewAdapterProvider;

  private final Provider<AffiliateGiftListFragmentViewModel> viewModelProvider;

  /**
   * Comes after the view model in both the constructor and create, so every call site must pass it
   * last.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers. No value is requested and no null check is made before
   * injectMembers.
   */
  public AffiliateGiftListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateGiftListRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<AffiliateGiftListFragmentViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same injector as the constructor, with the same parameter order. The Provider type arguments
   * all differ, so misordered arguments fail to compile.
   */
  public static MembersInjector<AffiliateGiftListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateGiftListRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<AffiliateGiftListFragmentViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new AffiliateGiftListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, linearLayoutManagerProvider, recyclerViewAdapterProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Writes the named field directly, so that field must stay non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment.affiliateGiftListRecyclerViewAdapter")
  public static void injectAffiliateGiftListRecyclerViewAdapter(
      AffiliateGiftListFragment instance,
      AffiliateGiftListRecyclerViewAdapter affiliateGiftListRecyclerViewAdapter) {
    instance.affiliateGiftListRecyclerViewAdapter = affiliateGiftListRecyclerViewAdapter;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateGiftListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Replaces any layout manager the fragment already holds, with no check on whether the old one
   * is still attached.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AffiliateGiftListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateGiftListFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns the user manager directly. Calling injectMembers again overwrites it with the
   * provider's next value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment.userManager")
  public static void injectUserManager(AffiliateGiftListFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment.viewModel")
  public static void injectViewModel(AffiliateGiftListFragment instance,
      AffiliateGiftListFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(AffiliateGiftListFragment instance) {
    // Inherited fields are set first, starting with the android injector and then the
    // BaseDaggerFragment services, so they are in place before the subclass fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // DaggerBaseFragment's two fields are set after BaseDaggerFragment's four and before any field
    // of the list fragment.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The six own fields follow in this fixed order. No setter reads another field, so reordering
    // them would change nothing.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAffiliateGiftListRecyclerViewAdapter(instance, recyclerViewAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }
}
