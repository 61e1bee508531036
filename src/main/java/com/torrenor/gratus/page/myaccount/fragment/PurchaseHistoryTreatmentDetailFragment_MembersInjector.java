/*
 * Injects a PurchaseHistoryTreatmentDetailFragment with twelve dependencies taken from providers
 * supplied at construction. injectMembers calls get once on each provider. It passes the first
 * seven results to the injectors of DaggerFragment, BaseDaggerFragment and DaggerBaseFragment,
 * then uses the static setters here to set the image controller, currency manager, fragment flow
 * manager, navigation bar view model and detail view model. The providers are left untouched until
 * injectMembers runs.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryTreatmentDetailFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class keeps only final provider references assigned once, so one injector can be reused
 * across fragments of this type without any state carrying over between them.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseHistoryTreatmentDetailFragment_MembersInjector implements MembersInjector<PurchaseHistoryTreatmentDetailFragment> {
  // The seven providers through sharedPreferencesManagerProvider serve the superclass injectors,
  // and the five after them serve this fragment's own fields.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // This provider and navigationBarViewModelProvider supply two separate view models. Whether
  // either is shared with other fragments is decided by the provider's binding, not here.
  private final Provider<PurchaseHistoryTreatmentDetailFragmentViewModel> viewModelProvider;

  // Only stores references, with no null checks and no calls to get. A missing provider therefore
  // shows up as a NullPointerException during injectMembers, not here.
  public PurchaseHistoryTreatmentDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseHistoryTreatmentDetailFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static entry point that passes every argument to the constructor in the same order. The twelve
  // distinct provider types make a reordered call fail to compile.
  public static MembersInjector<PurchaseHistoryTreatmentDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseHistoryTreatmentDetailFragmentViewModel> viewModelProvider) {
    return new PurchaseHistoryTreatmentDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, imageControllerProvider, currencyManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryTreatmentDetailFragment instance) {
    // Order matters only in that superclass members come first: the Android injector, the four
    // BaseDaggerFragment fields, then the two DaggerBaseFragment fields. The five subclass fields
    // follow. Calling this method twice on the same fragment asks every provider again and
    // overwrites all twelve fields.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The following five values are written by this class's own setters, not by the superclass
    // injectors.
    injectImageController(instance, imageControllerProvider.get());
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation string names the fragment field assigned in this setter and has to match it
  // after any rename.
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment.imageController")
  public static void injectImageController(PurchaseHistoryTreatmentDetailFragment instance,
      ImageController imageController) {
    // Direct assignment, so imageController in the fragment must be visible from this package. A
    // null instance throws a NullPointerException, while a null controller is simply stored.
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment.currencyManager")
  public static void injectCurrencyManager(PurchaseHistoryTreatmentDetailFragment instance,
      CurrencyManager currencyManager) {
    // The currency manager is assigned like any other field. Nothing here checks it against the
    // locale manager set earlier by the superclass injector.
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      PurchaseHistoryTreatmentDetailFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PurchaseHistoryTreatmentDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment.viewModel")
  public static void injectViewModel(PurchaseHistoryTreatmentDetailFragment instance,
      PurchaseHistoryTreatmentDetailFragmentViewModel viewModel) {
    // The last write in injectMembers. Until it runs, the fragment's viewModel field is still
    // null.
    instance.viewModel = viewModel;
  }
}
