/*
 * Fills the injectable fields of a CompletePersonalDetailSMSFragment from eleven javax.inject
 * providers. The constructor only keeps the providers. injectMembers later fetches one value from
 * each, in a fixed sequence, and stores it. Seven values pass through setters of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. The remaining four, the flow manager, event bus, navigation
 * bar view model and SMS view model, are written by this class's own public static setters onto
 * the fragment's fields.
 */
package com.torrenor.gratus.page.common.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.CompletePersonalDetailSMSFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds nothing but the final provider fields, so the same instance can be applied to many
 * fragments in turn.
 */
@QualifierMetadata
@DaggerGenerated
public final class CompletePersonalDetailSMSFragment_MembersInjector
    implements MembersInjector<CompletePersonalDetailSMSFragment> {
  /**
   * Every provider here is queried afresh on each injectMembers call, so what a fragment receives
   * depends on the binding's scope at that time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This provider and the three after it serve this class's own setters rather than another
   * injector's.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Its value is stored in the fragment's field called viewModel, not in a field bearing the
   * provider's name.
   */
  private final Provider<CompletePersonalDetailSMSFragmentViewModel> completePersonalDetailSMSViewModelProvider;

  /**
   * Keeps each provider as passed without calling get(); a null argument would only fail once
   * injectMembers reaches that provider.
   */
  public CompletePersonalDetailSMSFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CompletePersonalDetailSMSFragmentViewModel> completePersonalDetailSMSViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.completePersonalDetailSMSViewModelProvider = completePersonalDetailSMSViewModelProvider;
  }

  /**
   * Builds the injector by passing all eleven providers through in the constructor's order;
   * changing one list without the other breaks the call.
   */
  public static MembersInjector<CompletePersonalDetailSMSFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CompletePersonalDetailSMSFragmentViewModel> completePersonalDetailSMSViewModelProvider) {
    return new CompletePersonalDetailSMSFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, rxBusProvider, navigationBarViewModelProvider, completePersonalDetailSMSViewModelProvider);
  }

  /**
   * Fetches one value per provider and assigns it, so injected fields hold nothing until this call
   * completes. The assignments are independent of each other, and their order only decides when
   * each provider is asked.
   */
  @Override
  public void injectMembers(CompletePersonalDetailSMSFragment instance) {
    // The first seven calls delegate to setters declared on other injector classes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The flow manager belongs to this fragment's own fields here, set by the setter below rather
    // than a shared one.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, completePersonalDetailSMSViewModelProvider.get());
  }

  /**
   * The annotation names the exact field written; a rename must update both the string and the
   * assignment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailSMSFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CompletePersonalDetailSMSFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailSMSFragment.rxBus")
  public static void injectRxBus(CompletePersonalDetailSMSFragment instance, RxBus rxBus) {
    // Stores the bus reference only; subscribing to it or posting on it is left to the fragment.
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailSMSFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CompletePersonalDetailSMSFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // No check is made on the value, so null from the provider is stored as null.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailSMSFragment.viewModel")
  public static void injectViewModel(CompletePersonalDetailSMSFragment instance,
      CompletePersonalDetailSMSFragmentViewModel viewModel) {
    // Needs viewModel to be accessible from this package, since the assignment is made directly
    // from this class.
    instance.viewModel = viewModel;
  }
}
