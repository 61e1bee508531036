/*
 * Fills the dependency fields of a PurchaseHistorySelectAddressFragment from ten stored providers.
 * injectMembers draws one value from each provider and writes it into the fragment. The seven
 * shared fields go through the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment helper
 * injectors. Then come the fragment's three own fields, the flow manager, the navigation bar view
 * model and its page view model, through the static methods at the end.
 */
package com.torrenor.gratus.page.myaccount.fragment;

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
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistorySelectAddressFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only providers and never a fragment, so the same instance can be reused for each fragment
 * of this type.
 */
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistorySelectAddressFragment_MembersInjector implements MembersInjector<PurchaseHistorySelectAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<PurchaseHistorySelectAddressFragmentViewModel> viewModel;

  /**
   * Stores the ten providers without calling them, so building the injector creates no dependency;
   * a null provider is kept and fails only when injectMembers calls get on it.
   */
  public PurchaseHistorySelectAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseHistorySelectAddressFragmentViewModel> viewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.apiHelper = apiHelperProvider;
    this.globalStatusManager = globalStatusManagerProvider;
    this.localeManager = localeManagerProvider;
    this.trackingHelper = trackingHelperProvider;
    this.analyticsManager = analyticsManagerProvider;
    this.sharedPreferencesManager = sharedPreferencesManagerProvider;
    this.fragmentFlowManager = fragmentFlowManagerProvider;
    this.navigationBarViewModel = navigationBarViewModelProvider;
    this.viewModel = viewModelProvider;
  }

  /**
   * Passes its arguments through to the constructor in the same order; since each Provider has its
   * own type argument, a misordered call does not compile.
   */
  public static MembersInjector<PurchaseHistorySelectAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseHistorySelectAddressFragmentViewModel> viewModelProvider) {
    return new PurchaseHistorySelectAddressFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * Each call asks every provider for a value once and assigns in a fixed order, overwriting
   * earlier values if the same fragment is injected again. An exception from a provider leaves the
   * fields before it set and those after it unchanged.
   */
  @Override
  public void injectMembers(PurchaseHistorySelectAddressFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // Only these last three assignments touch fields declared on this fragment; returned values,
    // null included, are stored without checks.
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectViewModel(instance, viewModel.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySelectAddressFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      PurchaseHistorySelectAddressFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes the field named in the annotation directly, which works only while that field stays
   * visible to this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySelectAddressFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      PurchaseHistorySelectAddressFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Callable on its own as a public static method, for example to give one fragment a particular
   * view model without running the other nine assignments.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySelectAddressFragment.viewModel")
  public static void injectViewModel(
      PurchaseHistorySelectAddressFragment instance,
      PurchaseHistorySelectAddressFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
