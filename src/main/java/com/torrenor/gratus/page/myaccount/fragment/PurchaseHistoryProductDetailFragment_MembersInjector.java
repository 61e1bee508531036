/*
 * Fills the dependency fields of a PurchaseHistoryProductDetailFragment from fourteen providers.
 * The providers are handed in once, through create or the constructor, and kept. Each later call
 * to injectMembers asks every provider for a value and writes it into the fragment. The seven
 * shared fields come first, set through the helper injectors for DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment. The seven fields this fragment declares follow, each
 * through its own static method.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import android.view.LayoutInflater;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryProductDetailFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only its final providers and never a fragment, so one instance can be reused for every
 * fragment of this type.
 */
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryProductDetailFragment_MembersInjector
    implements MembersInjector<PurchaseHistoryProductDetailFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches afresh; whether
   * that yields a new object or a shared one is up to the binding behind each provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<ImageController> imageController;

  private final Provider<CurrencyManager> currencyManager;

  private final Provider<RegionManager> regionManager;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<LayoutInflater> inflater;

  private final Provider<PurchaseHistoryProductDetailFragmentViewModel> viewModel;

  /**
   * Stores the providers in field order without calling get, so no dependency is built until
   * injectMembers runs; a null provider is accepted here and only fails, with a
   * NullPointerException, when injection reaches it.
   */
  public PurchaseHistoryProductDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<PurchaseHistoryProductDetailFragmentViewModel> viewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.apiHelper = apiHelperProvider;
    this.globalStatusManager = globalStatusManagerProvider;
    this.localeManager = localeManagerProvider;
    this.trackingHelper = trackingHelperProvider;
    this.analyticsManager = analyticsManagerProvider;
    this.sharedPreferencesManager = sharedPreferencesManagerProvider;
    this.imageController = imageControllerProvider;
    this.currencyManager = currencyManagerProvider;
    this.regionManager = regionManagerProvider;
    this.fragmentFlowManager = fragmentFlowManagerProvider;
    this.navigationBarViewModel = navigationBarViewModelProvider;
    this.inflater = inflaterProvider;
    this.viewModel = viewModelProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Every parameter has a distinct Provider
   * type argument, so passing them in the wrong order does not compile. Adding a dependency means
   * changing the fields, this signature, the constructor and injectMembers together.
   */
  public static MembersInjector<PurchaseHistoryProductDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<PurchaseHistoryProductDetailFragmentViewModel> viewModelProvider) {
    return new PurchaseHistoryProductDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, imageControllerProvider, currencyManagerProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, inflaterProvider, viewModelProvider);
  }

  /**
   * Writes all fourteen fields and calls get exactly once per provider per call, in a fixed order:
   * the Android injector, the four BaseDaggerFragment fields, the two DaggerBaseFragment fields,
   * then this fragment's own. If a provider throws, the fields before it stay set and those after
   * it stay untouched. Injecting the same fragment twice overwrites every field with fresh
   * results.
   */
  @Override
  public void injectMembers(PurchaseHistoryProductDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    // These two go through the DaggerBaseFragment helper rather than a local method, because this
    // class writes directly only the fields its own fragment declares.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on the fields are this fragment's own, written by the static methods below; each
    // value is stored exactly as the provider returns it, null included, with no check.
    injectImageController(instance, imageController.get());
    injectCurrencyManager(instance, currencyManager.get());
    injectRegionManager(instance, regionManager.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectInflater(instance, inflater.get());
    injectViewModel(instance, viewModel.get());
  }

  /**
   * Assigns straight into the field named in the annotation, so that field must stay visible
   * within this package; making it private would break this assignment. Being public and static,
   * it can also be called by itself, for example to put a test double into one field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment.imageController")
  public static void injectImageController(PurchaseHistoryProductDetailFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment.currencyManager")
  public static void injectCurrencyManager(PurchaseHistoryProductDetailFragment instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment.regionManager")
  public static void injectRegionManager(PurchaseHistoryProductDetailFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PurchaseHistoryProductDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PurchaseHistoryProductDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The inflater comes from its provider like any other dependency rather than being obtained by
   * the fragment itself; which inflater that is depends on the binding.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment.inflater")
  public static void injectInflater(PurchaseHistoryProductDetailFragment instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  /**
   * The view model likewise comes from its provider, so the fragment receives whatever instance
   * that binding supplies rather than creating one.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment.viewModel")
  public static void injectViewModel(PurchaseHistoryProductDetailFragment instance,
      PurchaseHistoryProductDetailFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
