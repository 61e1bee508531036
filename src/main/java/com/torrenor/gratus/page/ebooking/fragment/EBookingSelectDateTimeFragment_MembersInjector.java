/*
 * Fills every injected field of an EBookingSelectDateTimeFragment from thirteen providers held by
 * one injector object. The constructor or create stores the providers and nothing else.
 * injectMembers then asks each provider for a value and writes it into the fragment. It does the
 * seven superclass fields first, through the superclass helpers, and then the six fields of the
 * fragment itself, through the static setters below. Alongside the view models and booking
 * parameters, this fragment also receives a region manager and an access log manager, which the
 * summary page injector does not supply.
 */
package com.torrenor.gratus.page.ebooking.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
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
import com.torrenor.gratus.page.ebooking.model.EBookingParams;
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingSelectDateTimeFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EBookingSelectDateTimeFragment_MembersInjector implements MembersInjector<EBookingSelectDateTimeFragment> {
  /**
   * The first seven providers serve fields declared on superclasses, and the last six serve fields
   * declared on the fragment. All of them are final and are read only by injectMembers.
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

  private final Provider<EBookingSelectDateTimeFragmentViewModel> viewModelProvider;

  private final Provider<EBookingParams> eBookingParamsProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * Only keeps references to the thirteen providers, so no dependency object exists yet when this
   * returns. A null provider is detected only later, when injectMembers calls get on it and throws
   * NullPointerException.
   */
  public EBookingSelectDateTimeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingSelectDateTimeFragmentViewModel> viewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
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
    this.eBookingParamsProvider = eBookingParamsProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
  }

  /**
   * Hands its arguments to the constructor in unchanged order. Every parameter has a different
   * type, so two swapped arguments fail to compile rather than silently feeding a field the wrong
   * object.
   */
  public static MembersInjector<EBookingSelectDateTimeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingSelectDateTimeFragmentViewModel> viewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
    return new EBookingSelectDateTimeFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, eBookingParamsProvider, regionManagerProvider, accessLogManagerProvider);
  }

  /**
   * Calls get once per provider on every call. Whether the fragment receives a new or a shared
   * object therefore depends on each binding's scope, not on this method.
   */
  @Override
  public void injectMembers(EBookingSelectDateTimeFragment instance) {
    // Superclass fields are set before the fragment's own fields, beginning with the Android
    // injector used by the DaggerFragment base.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Values from here on go to fields declared on EBookingSelectDateTimeFragment itself. If one
    // get call throws, the fields set by the lines after it are left unset.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The booking parameters arrive from their own provider, so whether this fragment and the
    // summary fragment share one EBookingParams object depends on how that binding is scoped.
    injectEBookingParams(instance, eBookingParamsProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must remain non-private and reachable from this
   * package. The annotation names the fully qualified field written, and a null argument is stored
   * without any check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingSelectDateTimeFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingSelectDateTimeFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment.viewModel")
  public static void injectViewModel(EBookingSelectDateTimeFragment instance,
      EBookingSelectDateTimeFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment.eBookingParams")
  public static void injectEBookingParams(EBookingSelectDateTimeFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment.regionManager")
  public static void injectRegionManager(EBookingSelectDateTimeFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Written last in injectMembers; like every setter here, it is public and static, so this one
   * field can be set without running the whole injection sequence.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSelectDateTimeFragment.accessLogManager")
  public static void injectAccessLogManager(EBookingSelectDateTimeFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }
}
