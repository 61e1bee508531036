/*
 * Fills the dependency fields of an EBookingSummaryFragment from eleven javax.inject providers.
 * The constructor and the static create factory only store the providers, and no provider is asked
 * for a value until injectMembers runs. injectMembers first passes seven values to the static
 * setters of the dagger.android DaggerFragment injector and of the two project base-fragment
 * injectors. It then sets the four fields declared for this fragment through its own static
 * setters. Each setter writes straight into a field of the instance, so those fields must be
 * visible from this package.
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
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingSummaryFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EBookingSummaryFragment_MembersInjector implements MembersInjector<EBookingSummaryFragment> {
  /**
   * Providers are kept instead of their values, so each injectMembers call asks every provider
   * again. Injecting the same fragment twice calls all eleven get methods a second time and
   * overwrites each field with the second result.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<EBookingSummaryFragmentViewModel> viewModel;

  private final Provider<EBookingParams> eBookingParams;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency and
   * cannot fail on one. Every parameter has a distinct type, so a swapped argument fails to
   * compile rather than filling the wrong field.
   */
  public EBookingSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, 
      Provider<GlobalStatusManager> globalStatusManager, 
      Provider<LocaleManager> localeManager, 
      Provider<TrackingHelper> trackingHelper, 
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager, 
      Provider<NavigationBarViewModel> navigationBarViewModel, 
      Provider<EBookingSummaryFragmentViewModel> viewModel, 
      Provider<EBookingParams> eBookingParams) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.viewModel = viewModel;
    this.eBookingParams = eBookingParams;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; it only
   * returns the new instance.
   */
  public static MembersInjector<EBookingSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, 
      Provider<ApiHelper> apiHelper, 
      Provider<GlobalStatusManager> globalStatusManager, 
      Provider<LocaleManager> localeManager, 
      Provider<TrackingHelper> trackingHelper, 
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager, 
      Provider<NavigationBarViewModel> navigationBarViewModel, 
      Provider<EBookingSummaryFragmentViewModel> viewModel, 
      Provider<EBookingParams> eBookingParams) {
    return new EBookingSummaryFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, fragmentFlowManager, navigationBarViewModel, viewModel, eBookingParams);
  }

  @Override
  public void injectMembers(EBookingSummaryFragment instance) {
    // Each get runs just before its own assignment. If a provider throws here or further down, the
    // fields assigned above stay set and every later field stays unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // The four fields that belong to this fragment are set last, after all seven inherited ones.
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectViewModel(instance, viewModel.get());
    injectEBookingParams(instance, eBookingParams.get());
  }

  /**
   * The annotation names the exact field this setter writes. The setter can be called on its own,
   * for example in a test, to set one field without a provider; the value is assigned as given,
   * null included, with no check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSummaryFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingSummaryFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSummaryFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingSummaryFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSummaryFragment.viewModel")
  public static void injectViewModel(EBookingSummaryFragment instance,
      EBookingSummaryFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingSummaryFragment.eBookingParams")
  public static void injectEBookingParams(EBookingSummaryFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }
}
