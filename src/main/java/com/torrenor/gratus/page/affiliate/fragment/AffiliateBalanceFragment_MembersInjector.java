/*
 * Fills the injectable fields of an AffiliateBalanceFragment from twelve providers. The
 * constructor and the static create method only store the providers, and nothing is fetched until
 * injectMembers runs. That call asks each provider once, in a fixed order. It hands the first
 * seven values to the injectors of the classes the fragment extends, then passes the last five to
 * this class's static methods, which write the fragment's own fields. Each static method can also
 * be called alone to set a single field.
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
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateBalanceFragmentRecyclerViewAdapter;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateBalanceFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Each Provider field is read only inside injectMembers. Adding a dependency therefore means
 * adding a field, a matching parameter in the same position in both the constructor and create,
 * and a line in injectMembers.
 */
@DaggerGenerated
@QualifierMetadata
public final class AffiliateBalanceFragment_MembersInjector implements MembersInjector<AffiliateBalanceFragment> {
  /**
   * Its value is written first, through the DaggerFragment injector rather than a method of this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This and the next five providers feed fields declared on base classes, not on
   * AffiliateBalanceFragment, so the injectors of those classes write them.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This and the four providers after it match the five static inject methods below, one field
   * each.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<AffiliateBalanceFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AffiliateBalanceFragmentRecyclerViewAdapter> affiliateBalanceFragmentRecyclerViewAdapterProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no dependency
   * and cannot fail because a provider is not yet able to supply its value.
   */
  public AffiliateBalanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateBalanceFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateBalanceFragmentRecyclerViewAdapter> affiliateBalanceFragmentRecyclerViewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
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
    this.affiliateBalanceFragmentRecyclerViewAdapterProvider = affiliateBalanceFragmentRecyclerViewAdapterProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and forwards them
   * unchanged. Position is what ties each provider to its field, and the return type exposes only
   * MembersInjector.
   */
  public static MembersInjector<AffiliateBalanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateBalanceFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AffiliateBalanceFragmentRecyclerViewAdapter> affiliateBalanceFragmentRecyclerViewAdapterProvider) {
    return new AffiliateBalanceFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, affiliateBalanceFragmentRecyclerViewAdapterProvider);
  }

  /**
   * Calls get() on every provider once per call, so injecting two fragments asks each provider
   * twice. Whether both fragments receive the same object is decided by each provider's binding.
   * If any get() throws, fields written by earlier lines stay set and later fields are left as
   * they were.
   */
  @Override
  public void injectMembers(AffiliateBalanceFragment instance) {
    // Base-class fields are written first, in the order DaggerFragment, BaseDaggerFragment,
    // DaggerBaseFragment, before any field that AffiliateBalanceFragment declares itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, each value goes into a field declared on AffiliateBalanceFragment, through the
    // static methods of this class.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAffiliateBalanceFragmentRecyclerViewAdapter(instance, affiliateBalanceFragmentRecyclerViewAdapterProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only while that field is not private and this class
   * stays in the fragment's package. The annotation records the field's full name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateBalanceFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateBalanceFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment.viewModel")
  public static void injectViewModel(AffiliateBalanceFragment instance,
      AffiliateBalanceFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The layout manager and adapter are injected as two separate objects. Nothing here attaches one
   * to the other or to a RecyclerView.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AffiliateBalanceFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment.affiliateBalanceFragmentRecyclerViewAdapter")
  public static void injectAffiliateBalanceFragmentRecyclerViewAdapter(
      AffiliateBalanceFragment instance,
      AffiliateBalanceFragmentRecyclerViewAdapter affiliateBalanceFragmentRecyclerViewAdapter) {
    instance.affiliateBalanceFragmentRecyclerViewAdapter = affiliateBalanceFragmentRecyclerViewAdapter;
  }
}
