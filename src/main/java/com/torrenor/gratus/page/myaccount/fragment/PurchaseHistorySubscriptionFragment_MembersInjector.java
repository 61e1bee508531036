/*
 * Fills the dependency fields of a PurchaseHistorySubscriptionFragment from eleven providers. A
 * caller builds the injector with create or the constructor and then passes a fragment to
 * injectMembers. That method takes one value from each provider. The first seven values go to the
 * injectors of the fragment's superclasses, and the last four go to the static setters here, which
 * write the fragment's own fields directly. Nothing is fetched from a provider until injectMembers
 * runs.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.PurchaseHistorySubscriptionRecyclerViewAdapter;
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistorySubscriptionFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The only state is eleven final provider references set once in the constructor, with nothing
 * kept per fragment, so one injector can fill any number of fragments of this type.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseHistorySubscriptionFragment_MembersInjector implements MembersInjector<PurchaseHistorySubscriptionFragment> {
  // The first seven providers, from here through sharedPreferencesManagerProvider, feed the
  // DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors. The rest feed the setters
  // of this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  // Whether two fragments end up with the same view model depends on how this provider is bound,
  // not on anything in this class.
  private final Provider<PurchaseHistorySubscriptionFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<PurchaseHistorySubscriptionRecyclerViewAdapter> purchaseHistorySubscriptionRecyclerViewAdapterProvider;

  // Only stores the providers, so building the injector creates none of the dependencies.
  // Arguments are not checked for null, and a null provider fails with a NullPointerException only
  // when injectMembers calls get on it.
  public PurchaseHistorySubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<PurchaseHistorySubscriptionFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PurchaseHistorySubscriptionRecyclerViewAdapter> purchaseHistorySubscriptionRecyclerViewAdapterProvider) {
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
    this.purchaseHistorySubscriptionRecyclerViewAdapterProvider = purchaseHistorySubscriptionRecyclerViewAdapterProvider;
  }

  // Passes its arguments to the constructor in the same order. Each provider has a distinct
  // generic type, so a swapped argument fails to compile instead of injecting the wrong object.
  public static MembersInjector<PurchaseHistorySubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<PurchaseHistorySubscriptionFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PurchaseHistorySubscriptionRecyclerViewAdapter> purchaseHistorySubscriptionRecyclerViewAdapterProvider) {
    return new PurchaseHistorySubscriptionFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, viewModelProvider, linearLayoutManagerProvider, purchaseHistorySubscriptionRecyclerViewAdapterProvider);
  }

  @Override
  public void injectMembers(PurchaseHistorySubscriptionFragment instance) {
    // Superclass members are set before the subclass's: first the Android injector, then the four
    // BaseDaggerFragment fields, then the two DaggerBaseFragment fields. Each provider's get is
    // called once per call, so injecting the same fragment twice overwrites every field with
    // whatever the providers return the second time.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Only these four fields belong to PurchaseHistorySubscriptionFragment itself, and each is set
    // through a static setter of this class.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectPurchaseHistorySubscriptionRecyclerViewAdapter(instance, purchaseHistorySubscriptionRecyclerViewAdapterProvider.get());
  }

  // The annotation names the field that this setter writes, so it must change along with the
  // assignment if that field is renamed or moved.
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PurchaseHistorySubscriptionFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // This writes the field directly, which works only because the fragment field is not private
    // and lives in this package. A null instance throws a NullPointerException, while a null value
    // is stored as given.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment.viewModel")
  public static void injectViewModel(PurchaseHistorySubscriptionFragment instance,
      PurchaseHistorySubscriptionFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(PurchaseHistorySubscriptionFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // The layout manager comes from its own provider, separate from the adapter, so the fragment
    // has to join the two itself.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment.purchaseHistorySubscriptionRecyclerViewAdapter")
  public static void injectPurchaseHistorySubscriptionRecyclerViewAdapter(
      PurchaseHistorySubscriptionFragment instance,
      PurchaseHistorySubscriptionRecyclerViewAdapter purchaseHistorySubscriptionRecyclerViewAdapter) {
    // Like the other setters, this one is public and static, so callers can set a single field
    // without building an injector.
    instance.purchaseHistorySubscriptionRecyclerViewAdapter = purchaseHistorySubscriptionRecyclerViewAdapter;
  }
}
