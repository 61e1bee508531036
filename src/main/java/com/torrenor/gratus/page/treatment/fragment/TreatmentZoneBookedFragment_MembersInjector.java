/*
 * Fills the dependency fields of a TreatmentZoneBookedFragment from sixteen javax.inject providers
 * captured when the injector is built. The static create method builds the injector, and
 * injectMembers then asks each provider for one value and stores it on the fragment. The first
 * seven members go through the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors, and the fragment's own nine fields are set by the static helpers at the end. The
 * final provider fields are the only state and are read again on every injectMembers call.
 */
package com.torrenor.gratus.page.treatment.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentZoneBookedRecyclerViewAdapter;
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentZoneBookedFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for TreatmentZoneBookedFragment and keeps nothing about a
 * fragment once injectMembers returns, so one instance can inject any number of these fragments in
 * turn.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentZoneBookedFragment_MembersInjector implements MembersInjector<TreatmentZoneBookedFragment> {
  /**
   * Every provider field is final and set only in the constructor. Holding providers instead of
   * ready values means each dependency is requested at injection time. Whether two fragments share
   * an object or get separate ones is decided by the binding behind the provider, not here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<TreatmentZoneBookedFragmentViewModel> viewModelProvider;

  /**
   * The layout manager and adapter come from providers just like the services above, so the
   * fragment receives them already built instead of creating them itself.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<TreatmentZoneBookedRecyclerViewAdapter> adapterProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Only stores the sixteen providers and calls none of them, so constructing the injector creates
   * no dependency. A null provider is not rejected here and fails only when injectMembers calls
   * get on it.
   */
  public TreatmentZoneBookedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<TreatmentZoneBookedFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<TreatmentZoneBookedRecyclerViewAdapter> adapterProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Static factory that forwards all sixteen providers to the constructor, unchanged and in the
   * same order. A new dependency has to be added to the fields, the constructor, this parameter
   * list and injectMembers alike.
   */
  public static MembersInjector<TreatmentZoneBookedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<TreatmentZoneBookedFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<TreatmentZoneBookedRecyclerViewAdapter> adapterProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new TreatmentZoneBookedFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, adapterProvider, accessLogManagerProvider, gsonProvider, deepLinkManagerProvider);
  }

  /**
   * Calls get once on every provider, in the order listed, and stores each result on the given
   * fragment. Calling it again on the same fragment replaces all sixteen values with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(TreatmentZoneBookedFragment instance) {
    // The DaggerFragment android injector is set first. These members are written through the
    // static inject methods of the injectors for those types, so this class assigns none of those
    // fields itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the values go into fields declared on TreatmentZoneBookedFragment itself, using
    // the static helpers later in this class.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // The adapter and the layout manager are only stored; nothing here attaches one to the other
    // or to a view.
    injectAdapter(instance, adapterProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  /**
   * Writes the value straight into the field named in the annotation, with no null check, so a
   * null argument is stored as null and any earlier value is lost. Because the write is made from
   * this class, that field cannot be private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentZoneBookedFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentZoneBookedFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(TreatmentZoneBookedFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.viewModel")
  public static void injectViewModel(TreatmentZoneBookedFragment instance,
      TreatmentZoneBookedFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(TreatmentZoneBookedFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Public and static like the other helpers, so the adapter field can be set on a fragment
   * without building the whole injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.adapter")
  public static void injectAdapter(TreatmentZoneBookedFragment instance,
      TreatmentZoneBookedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.accessLogManager")
  public static void injectAccessLogManager(TreatmentZoneBookedFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.gson")
  public static void injectGson(TreatmentZoneBookedFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * injectMembers calls this helper after all the others, so the deep link manager is the last
   * field to be filled.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment.deepLinkManager")
  public static void injectDeepLinkManager(TreatmentZoneBookedFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
