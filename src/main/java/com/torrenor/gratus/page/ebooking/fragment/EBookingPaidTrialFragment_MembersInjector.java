/*
 * Fills the eleven dependency fields of an EBookingPaidTrialFragment from javax.inject Providers,
 * under Dagger's MembersInjector contract. It follows the same shape as the other fragment
 * injectors here. The providers are stored once at construction, and each injectMembers call draws
 * one value per provider and assigns it to the fragment passed in. The fields are filled in order:
 * the DaggerFragment android injector, four BaseDaggerFragment fields, two DaggerBaseFragment
 * fields, and then four fields declared on the fragment itself. The public static helpers below
 * handle those last four.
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
import com.torrenor.gratus.page.ebooking.module.EBookingPaidTrialFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so the same injector may be reused for every
 * EBookingPaidTrialFragment it is handed.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EBookingPaidTrialFragment_MembersInjector implements MembersInjector<EBookingPaidTrialFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the paid-trial view model, which is written into the fragment's field called
  // viewModel through injectViewModel.
  private final Provider<EBookingPaidTrialFragmentViewModel> paidTrialViewModelProvider;

  private final Provider<EBookingParams> eBookingParamsProvider;

  // Keeps the eleven providers as given and resolves none of them here, so a failing dependency
  // surfaces only when injectMembers runs. create relies on this exact parameter order.
  public EBookingPaidTrialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingPaidTrialFragmentViewModel> paidTrialViewModelProvider,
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
    this.paidTrialViewModelProvider = paidTrialViewModelProvider;
    this.eBookingParamsProvider = eBookingParamsProvider;
  }

  // Static factory with the same eleven parameters. Each call builds a new injector, with no
  // caching between calls.
  public static MembersInjector<EBookingPaidTrialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingPaidTrialFragmentViewModel> paidTrialViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider) {
    return new EBookingPaidTrialFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, paidTrialViewModelProvider, eBookingParamsProvider);
  }

  // One get() per provider per call, so a second injection of the same fragment fetches everything
  // again and overwrites each field. Returned values are stored without a null check. An exception
  // from any get() stops the sequence, leaving the earlier fields set and the later ones
  // unchanged.
  @Override
  public void injectMembers(EBookingPaidTrialFragment instance) {
    // Base-class fields are written before the fragment's own. The android injector comes first,
    // then the BaseDaggerFragment and DaggerBaseFragment fields, through their injectors' helpers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here the targets are fields declared on EBookingPaidTrialFragment and written by this
    // class's helpers.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, paidTrialViewModelProvider.get());
    injectEBookingParams(instance, eBookingParamsProvider.get());
  }

  // Direct field write, so fragmentFlowManager on EBookingPaidTrialFragment must be non-private
  // and non-final to be assignable from this package. The annotation carries the field's full
  // name.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingPaidTrialFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingPaidTrialFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Callable on its own, being public and static, to set just this field without the rest of the
  // injection.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingPaidTrialFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingPaidTrialFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Stores the view model exactly as fetched, with no Android ViewModelProvider involved. Any
  // sharing comes from the scope of paidTrialViewModelProvider alone.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingPaidTrialFragment.viewModel")
  public static void injectViewModel(EBookingPaidTrialFragment instance,
      EBookingPaidTrialFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Writes the given EBookingParams reference into the fragment unchanged, null included.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingPaidTrialFragment.eBookingParams")
  public static void injectEBookingParams(EBookingPaidTrialFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }
}
