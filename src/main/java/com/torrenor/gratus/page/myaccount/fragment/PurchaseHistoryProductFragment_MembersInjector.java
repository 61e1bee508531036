/*
 * Fills the dependency fields of a PurchaseHistoryProductFragment from eleven stored providers.
 * Construction only keeps the providers; the work happens in injectMembers, which takes one value
 * from each provider and writes it into the fragment. The seven shared fields go first, through
 * the helper injectors for DaggerFragment, BaseDaggerFragment and DaggerBaseFragment, then the
 * four fields this fragment declares. Besides its view model, the fragment receives a ready-made
 * LinearLayoutManager and PurchaseHistoryProductRecyclerViewAdapter from providers.
 */
package com.torrenor.gratus.page.myaccount.fragment;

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
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.PurchaseHistoryProductRecyclerViewAdapter;
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryProductFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps no reference to any fragment, only providers, so a single instance can inject each
 * fragment of this type in turn.
 */
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryProductFragment_MembersInjector
    implements MembersInjector<PurchaseHistoryProductFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<PurchaseHistoryProductFragmentViewModel> viewModel;

  /**
   * Held as a provider, so each injection asks for the layout manager again; a LinearLayoutManager
   * serves one RecyclerView at a time, so how this binding is scoped decides whether each fragment
   * gets its own.
   */
  private final Provider<LinearLayoutManager> linearLayoutManager;

  private final Provider<PurchaseHistoryProductRecyclerViewAdapter> purchaseHistoryProductRecyclerViewAdapter;

  /**
   * Stores the eleven providers as given, in declaration order, and calls none of them; a null
   * provider only surfaces as a NullPointerException once injectMembers reaches it.
   */
  public PurchaseHistoryProductFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<PurchaseHistoryProductFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PurchaseHistoryProductRecyclerViewAdapter> purchaseHistoryProductRecyclerViewAdapterProvider) {
    this.androidInjector = androidInjectorProvider;
    this.apiHelper = apiHelperProvider;
    this.globalStatusManager = globalStatusManagerProvider;
    this.localeManager = localeManagerProvider;
    this.trackingHelper = trackingHelperProvider;
    this.analyticsManager = analyticsManagerProvider;
    this.sharedPreferencesManager = sharedPreferencesManagerProvider;
    this.fragmentFlowManager = fragmentFlowManagerProvider;
    this.viewModel = viewModelProvider;
    this.linearLayoutManager = linearLayoutManagerProvider;
    this.purchaseHistoryProductRecyclerViewAdapter = purchaseHistoryProductRecyclerViewAdapterProvider;
  }

  /**
   * Forwards to the constructor unchanged. The Provider type arguments differ from one parameter
   * to the next, so arguments passed out of order fail to compile. A new dependency needs a field,
   * a parameter here and in the constructor, and a line in injectMembers.
   */
  public static MembersInjector<PurchaseHistoryProductFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<PurchaseHistoryProductFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PurchaseHistoryProductRecyclerViewAdapter> purchaseHistoryProductRecyclerViewAdapterProvider) {
    return new PurchaseHistoryProductFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, viewModelProvider, linearLayoutManagerProvider, purchaseHistoryProductRecyclerViewAdapterProvider);
  }

  /**
   * Calls get once per provider on every call and assigns in a fixed order, shared fields before
   * the fragment's own. An exception from any provider ends the method with the earlier fields
   * already written and the later ones left as they were.
   */
  @Override
  public void injectMembers(PurchaseHistoryProductFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // The four fields set from here are this fragment's own; each value is stored exactly as the
    // provider returns it, with no null check.
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectViewModel(instance, viewModel.get());
    injectLinearLayoutManager(instance, linearLayoutManager.get());
    injectPurchaseHistoryProductRecyclerViewAdapter(instance, purchaseHistoryProductRecyclerViewAdapter.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PurchaseHistoryProductFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment.viewModel")
  public static void injectViewModel(PurchaseHistoryProductFragment instance,
      PurchaseHistoryProductFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field assignment requires the field to be reachable from this package, so it cannot be
   * made private without breaking this method.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(PurchaseHistoryProductFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Public and static, so a single field, such as the adapter here, can be set on its own without
   * running the whole injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment.purchaseHistoryProductRecyclerViewAdapter")
  public static void injectPurchaseHistoryProductRecyclerViewAdapter(
      PurchaseHistoryProductFragment instance,
      PurchaseHistoryProductRecyclerViewAdapter purchaseHistoryProductRecyclerViewAdapter) {
    instance.purchaseHistoryProductRecyclerViewAdapter = purchaseHistoryProductRecyclerViewAdapter;
  }
}
