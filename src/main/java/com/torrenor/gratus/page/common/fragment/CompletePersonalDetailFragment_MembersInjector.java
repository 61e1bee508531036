/*
 * Fills the injectable fields of a CompletePersonalDetailFragment from eleven javax.inject
 * providers held by one injector object. injectMembers calls get() on each provider in turn. The
 * first seven values go through the static setters of DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector. The last four go
 * through this class's own setters, which assign fields of CompletePersonalDetailFragment
 * directly. Nothing is looked up until injectMembers runs, so those fields stay unset before then.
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
import com.torrenor.gratus.page.common.viewmodel.CompletePersonalDetailFragmentViewModel;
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
 * Final, with the provider fields as its only state, so one instance may inject any number of
 * fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class CompletePersonalDetailFragment_MembersInjector
    implements MembersInjector<CompletePersonalDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From this provider on, values go to fields of CompletePersonalDetailFragment itself; here the
   * flow manager is set by this class, whereas the campaign web fragment gets its flow manager
   * through BaseWebFragment_MembersInjector.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * The name differs from the field it fills: the value ends up in the fragment's viewModel field
   * through injectViewModel.
   */
  private final Provider<CompletePersonalDetailFragmentViewModel> completePersonalDetailViewModelProvider;

  /**
   * Stores the providers exactly as passed; get() is not called here, so construction resolves no
   * dependency.
   */
  public CompletePersonalDetailFragment_MembersInjector(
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
      Provider<CompletePersonalDetailFragmentViewModel> completePersonalDetailViewModelProvider) {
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
    this.completePersonalDetailViewModelProvider = completePersonalDetailViewModelProvider;
  }

  /**
   * Positional forwarding to the constructor; the eleven parameters must keep the same order in
   * both lists, since several share no type that would catch a swap between same-typed arguments.
   */
  public static MembersInjector<CompletePersonalDetailFragment> create(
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
      Provider<CompletePersonalDetailFragmentViewModel> completePersonalDetailViewModelProvider) {
    return new CompletePersonalDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, rxBusProvider, navigationBarViewModelProvider, completePersonalDetailViewModelProvider);
  }

  /**
   * Each provider's get() runs once per call, in the listed order. No value depends on another, so
   * a reused injector gives each fragment whatever its bindings yield at the moment of injection.
   */
  @Override
  public void injectMembers(CompletePersonalDetailFragment instance) {
    // The seven calls starting here use setters owned by other injector classes, for fields those
    // classes target.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Own setters start here and write the four fields named on CompletePersonalDetailFragment.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, completePersonalDetailViewModelProvider.get());
  }

  /**
   * The field named in the annotation must match the assignment below, or the recorded signature
   * and the real target disagree.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CompletePersonalDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment.rxBus")
  public static void injectRxBus(CompletePersonalDetailFragment instance, RxBus rxBus) {
    // Whether this RxBus is shared with other fragments depends on its binding's scope; the setter
    // only stores the reference it is given.
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CompletePersonalDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // Assigned with no null check, so a provider returning null leaves the field null.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment.viewModel")
  public static void injectViewModel(CompletePersonalDetailFragment instance,
      CompletePersonalDetailFragmentViewModel viewModel) {
    // Direct assignment from this package requires viewModel to be visible here, meaning it cannot
    // be private on CompletePersonalDetailFragment.
    instance.viewModel = viewModel;
  }
}
