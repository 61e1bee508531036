/*
 * Fills the dependency fields of a PurchaseHistoryTreatmentFragment instance from thirteen
 * javax.inject Provider objects. The constructor or the static create factory only stores the
 * providers. Nothing is resolved until injectMembers runs. That method calls get() on each
 * provider exactly once and writes each result into its field. Fields owned by the superclass
 * chain are set first through the static helpers of DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector. The fragment's own
 * six fields come last, through the public static inject methods declared below.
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
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.PurchaseHistoryTreatmentRecyclerViewAdapter;
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryTreatmentFragmentViewModel;
import com.torrenor.gratus.page.myaccount.viewpager.listener.PurchaseHistoryTabOnPageChangeListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, so callers need only hand over an already constructed
 * fragment. The fragment is not created here. Any field values it held before injectMembers are
 * overwritten.
 */
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryTreatmentFragment_MembersInjector implements MembersInjector<PurchaseHistoryTreatmentFragment> {
  /**
   * Feeds the androidInjector field that DaggerFragment_MembersInjector.injectAndroidInjector
   * sets. That call is the first one made in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next five feed fields that injectMembers sets through the superclass
   * helpers, not through this class's own static methods.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here down, each provider feeds a field declared on PurchaseHistoryTreatmentFragment
   * itself. Each field is assigned by the matching static inject method of this class.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<PurchaseHistoryTreatmentFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<PurchaseHistoryTreatmentRecyclerViewAdapter> recyclerViewAdapterProvider;

  private final Provider<CustomWebViewClient> customWebViewClientProvider;

  private final Provider<PurchaseHistoryTabOnPageChangeListener> pageChangeListenerProvider;

  /**
   * Only stores references; no get() is called here, so a provider that fails does so later,
   * inside injectMembers. Every parameter has a distinct generic type. Passing two providers in
   * the wrong order therefore fails to compile instead of mixing up fields.
   */
  public PurchaseHistoryTreatmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<PurchaseHistoryTreatmentFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PurchaseHistoryTreatmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<PurchaseHistoryTabOnPageChangeListener> pageChangeListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
    this.customWebViewClientProvider = customWebViewClientProvider;
    this.pageChangeListenerProvider = pageChangeListenerProvider;
  }

  /**
   * Static factory that builds an injector from the same thirteen providers, in the same order as
   * the constructor. It adds no logic of its own.
   */
  public static MembersInjector<PurchaseHistoryTreatmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<PurchaseHistoryTreatmentFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PurchaseHistoryTreatmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<PurchaseHistoryTabOnPageChangeListener> pageChangeListenerProvider) {
    return new PurchaseHistoryTreatmentFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, viewModelProvider, linearLayoutManagerProvider, recyclerViewAdapterProvider, customWebViewClientProvider, pageChangeListenerProvider);
  }

  /**
   * Writes the argument straight into the fragment's customWebViewClient field with no null check,
   * so passing null stores null. The direct assignment means that field cannot be private. Like
   * the other static inject methods here, it can set this one field without building an injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment.customWebViewClient")
  public static void injectCustomWebViewClient(PurchaseHistoryTreatmentFragment instance,
      CustomWebViewClient customWebViewClient) {
    instance.customWebViewClient = customWebViewClient;
  }

  /**
   * Sets fragmentFlowManager on the fragment. injectMembers calls this first among the fragment's
   * own fields, right after the superclass helpers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PurchaseHistoryTreatmentFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Assigns whatever LinearLayoutManager the caller passes. Inside injectMembers, that is the
   * value from linearLayoutManagerProvider.get().
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(PurchaseHistoryTreatmentFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Stores the page-change listener on the fragment. The listener is not registered with any pager
   * here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment.purchaseHistoryTabOnPageChangeListener")
  public static void injectPurchaseHistoryTabOnPageChangeListener(
      PurchaseHistoryTreatmentFragment instance,
      PurchaseHistoryTabOnPageChangeListener purchaseHistoryTabOnPageChangeListener) {
    instance.purchaseHistoryTabOnPageChangeListener = purchaseHistoryTabOnPageChangeListener;
  }

  /**
   * Stores the adapter on the fragment. The adapter is not attached to any RecyclerView here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment.purchaseHistoryTreatmentRecyclerViewAdapter")
  public static void injectPurchaseHistoryTreatmentRecyclerViewAdapter(
      PurchaseHistoryTreatmentFragment instance,
      PurchaseHistoryTreatmentRecyclerViewAdapter purchaseHistoryTreatmentRecyclerViewAdapter) {
    instance.purchaseHistoryTreatmentRecyclerViewAdapter = purchaseHistoryTreatmentRecyclerViewAdapter;
  }

  /**
   * Sets the fragment's viewModel field to the instance passed in. It is called second among the
   * fragment's own fields.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment.viewModel")
  public static void injectViewModel(PurchaseHistoryTreatmentFragment instance,
      PurchaseHistoryTreatmentFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Each call fetches all thirteen values anew with get(), so injecting the same fragment twice
   * replaces every field. Whether the values are the same objects depends on how each provider is
   * bound. If any get() throws, the fields assigned before it stay set and the later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(PurchaseHistoryTreatmentFragment instance) {
    // Superclass fields are filled before subclass fields, one provider per line.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow, in the same order as the constructor parameters.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectPurchaseHistoryTreatmentRecyclerViewAdapter(instance, recyclerViewAdapterProvider.get());
    injectCustomWebViewClient(instance, customWebViewClientProvider.get());
    injectPurchaseHistoryTabOnPageChangeListener(instance, pageChangeListenerProvider.get());
  }
}
