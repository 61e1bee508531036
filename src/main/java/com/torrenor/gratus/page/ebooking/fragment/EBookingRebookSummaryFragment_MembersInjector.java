/*
 * Fills every injected field of an EBookingRebookSummaryFragment from eleven providers that one
 * injector object holds. The constructor or create only stores the providers. injectMembers then
 * asks each provider for a value and writes it into the fragment. It fills the seven fields that
 * belong to the fragment's superclasses first, through those superclasses' own injector helpers,
 * and then the four fields declared on the fragment, through the static setters below. Only the
 * providers persist between calls, so one injector can fill many fragment instances.
 */
package com.torrenor.gratus.page.ebooking.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingRebookSummaryFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EBookingRebookSummaryFragment_MembersInjector implements MembersInjector<EBookingRebookSummaryFragment> {
  /**
   * The first seven providers feed fields declared on superclasses of the fragment, and the last
   * four feed fields of the fragment itself. injectMembers is the only method that reads any of
   * the eleven.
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

  private final Provider<EBookingRebookSummaryFragmentViewModel> viewModelProvider;

  private final Provider<EBookingParams> eBookingParamsProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created here. A null
   * provider is not caught at this point; it throws NullPointerException only when injectMembers
   * calls get on it.
   */
  public EBookingRebookSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingRebookSummaryFragmentViewModel> viewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider) {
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
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order. All eleven parameter
   * types differ, so swapping two arguments fails to compile instead of wiring the wrong object
   * into a field.
   */
  public static MembersInjector<EBookingRebookSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingRebookSummaryFragmentViewModel> viewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider) {
    return new EBookingRebookSummaryFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, eBookingParamsProvider);
  }

  /**
   * Calls get on each provider once per call. A provider with an unscoped binding therefore gives
   * this fragment a new object, while a scoped one gives back the same shared object every time.
   */
  @Override
  public void injectMembers(EBookingRebookSummaryFragment instance) {
    // Superclass fields are filled before the fragment's own, starting with the Android injector
    // kept by the DaggerFragment base.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, values go to fields declared on EBookingRebookSummaryFragment itself. If any
    // get call throws, the exception leaves this method and every field below stays unset.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectEBookingParams(instance, eBookingParamsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and in this package. The
   * annotation records the fully qualified name of the field this setter writes, and a null
   * argument is stored as it is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingRebookSummaryFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingRebookSummaryFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment.viewModel")
  public static void injectViewModel(EBookingRebookSummaryFragment instance,
      EBookingRebookSummaryFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Works like the other setters; the booking parameters come from their own provider, and the
   * fragment does not build them itself.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment.eBookingParams")
  public static void injectEBookingParams(EBookingRebookSummaryFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }
}
