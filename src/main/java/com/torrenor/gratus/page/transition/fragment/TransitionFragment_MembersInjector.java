/*
 * Fills the injected fields of a TransitionFragment for Dagger. The injector holds fourteen
 * providers captured at construction, and injectMembers asks each one for a value and writes it
 * into the fragment. Seven values go through the static helpers of the superclass injectors, for
 * fields declared higher in the class hierarchy. The other seven go through this class's own
 * static setters, one per field that TransitionFragment declares itself. The setters assign fields
 * directly, so those fields must stay visible from this package; the setters can also be called
 * one at a time to set a single field.
 */
package com.torrenor.gratus.page.transition.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;
import com.torrenor.gratus.page.transition.viewmodel.TransitionFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransitionFragment_MembersInjector implements MembersInjector<TransitionFragment> {
  // Supplies the DispatchingAndroidInjector that DaggerFragment_MembersInjector stores on the
  // fragment; this is the only provider handed to that helper.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This provider and those down to sharedPreferencesManagerProvider feed fields declared above
  // TransitionFragment. Their values are written by BaseDaggerFragment_MembersInjector or
  // DaggerBaseFragment_MembersInjector, not by this class's setters.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From this provider to the last, each one maps to a single static setter below and to a field
  // of TransitionFragment itself.
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<TransitionFragmentViewModel> transitionFragmentViewModelProvider;

  private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

  private final Provider<RegionManager> regionManagerProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs, so no provider is
  // called at construction.
  public TransitionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TransitionFragmentViewModel> transitionFragmentViewModelProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.transitionFragmentViewModelProvider = transitionFragmentViewModelProvider;
    this.creditCardWebViewClientProvider = creditCardWebViewClientProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  // Returns the injector typed as the MembersInjector interface; it forwards its arguments to the
  // constructor unchanged and in the same order.
  public static MembersInjector<TransitionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TransitionFragmentViewModel> transitionFragmentViewModelProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new TransitionFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, rxBusProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, transitionFragmentViewModelProvider, creditCardWebViewClientProvider, regionManagerProvider);
  }

  // Order runs from the base classes down: the DaggerFragment helper first, then
  // BaseDaggerFragment, then DaggerBaseFragment, then the fragment's own fields. Every provider is
  // called once per injection, so injecting the same fragment twice asks each provider again and
  // overwrites each field with whatever it returns this time.
  @Override
  public void injectMembers(TransitionFragment instance) {
    // The inherited fields are written through the superclass injectors' helpers, because this
    // class has no setters for fields it does not own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, every field belongs to TransitionFragment and is written through the static
    // setters declared below.
    injectRxBus(instance, rxBusProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectTransitionFragmentViewModel(instance, transitionFragmentViewModelProvider.get());
    // This client is built by TransitionFragmentModule from a TransitionFragment and several
    // managers; see its factory for the inputs it resolves.
    injectCreditCardWebViewClient(instance, creditCardWebViewClientProvider.get());
    // Last field written; code that reads several injected fields can count on all fourteen being
    // set only once injectMembers returns.
    injectRegionManager(instance, regionManagerProvider.get());
  }

  // InjectedFieldSignature names the exact field this setter writes. Like every setter here, it
  // assigns its argument as given, with no null check, so passing null leaves the field null.
  @InjectedFieldSignature("com.torrenor.gratus.page.transition.fragment.TransitionFragment.rxBus")
  public static void injectRxBus(TransitionFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  // Writes the fragment's imageController field, replacing any value it already held.
  @InjectedFieldSignature("com.torrenor.gratus.page.transition.fragment.TransitionFragment.imageController")
  public static void injectImageController(TransitionFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.transition.fragment.TransitionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TransitionFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // The view model comes straight from its provider; whether the fragment gets a shared or a new
  // instance depends on that provider, not on this setter.
  @InjectedFieldSignature("com.torrenor.gratus.page.transition.fragment.TransitionFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TransitionFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.transition.fragment.TransitionFragment.transitionFragmentViewModel")
  public static void injectTransitionFragmentViewModel(TransitionFragment instance,
      TransitionFragmentViewModel transitionFragmentViewModel) {
    instance.transitionFragmentViewModel = transitionFragmentViewModel;
  }

  // Writes the client produced by the TransitionFragmentModule factory, or any other provider
  // bound for CreditCardWebViewClient.
  @InjectedFieldSignature("com.torrenor.gratus.page.transition.fragment.TransitionFragment.creditCardWebViewClient")
  public static void injectCreditCardWebViewClient(TransitionFragment instance,
      CreditCardWebViewClient creditCardWebViewClient) {
    instance.creditCardWebViewClient = creditCardWebViewClient;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.transition.fragment.TransitionFragment.regionManager")
  public static void injectRegionManager(TransitionFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }
}
