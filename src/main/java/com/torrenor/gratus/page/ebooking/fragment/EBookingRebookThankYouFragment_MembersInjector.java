/*
 * Fills every injected field of an EBookingRebookThankYouFragment from thirteen providers held by
 * one injector object. Construction only stores the providers. injectMembers then pulls a value
 * from each provider and writes it in: seven fields declared on superclasses go through those
 * superclasses' helpers, and six fields of the fragment itself go through the static setters
 * below. Unlike the summary page injector, this one passes no booking parameters and adds region,
 * package and deep link objects. Each call of injectMembers repeats the whole sequence, so one
 * injector can serve many fragment instances.
 */
package com.torrenor.gratus.page.ebooking.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingRebookThankYouFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EBookingRebookThankYouFragment_MembersInjector implements MembersInjector<EBookingRebookThankYouFragment> {
  /**
   * The first seven providers match fields on the fragment's superclasses, and the remaining six
   * match fields declared on the fragment. Only injectMembers reads them, and the constructor
   * never replaces them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<EBookingRebookThankYouFragmentViewModel> viewModelProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Stores all thirteen providers and calls none of them, so building this injector creates no
   * dependencies. A null provider goes unnoticed until injectMembers calls get on it and a
   * NullPointerException is thrown.
   */
  public EBookingRebookThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingRebookThankYouFragmentViewModel> viewModelProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. The thirteen parameter types are
   * all distinct, so a swapped pair of arguments is rejected at compile time and never reaches a
   * field.
   */
  public static MembersInjector<EBookingRebookThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingRebookThankYouFragmentViewModel> viewModelProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new EBookingRebookThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, regionManagerProvider, packageHelperProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, deepLinkManagerProvider);
  }

  /**
   * Runs the same fixed sequence on every call, calling get once per provider. Unscoped bindings
   * therefore hand the fragment fresh objects each time, while scoped bindings hand back shared
   * ones.
   */
  @Override
  public void injectMembers(EBookingRebookThankYouFragment instance) {
    // Superclass fields come first, beginning with the Android injector that the DaggerFragment
    // base keeps.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Own fields start here with the region manager and package helper, which the summary page
    // injector does not supply. An exception from any get call stops the sequence and leaves the
    // later fields unset.
    injectRegionManager(instance, regionManagerProvider.get());
    injectPackageHelper(instance, packageHelperProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be non-private and visible from this
   * package. The annotation names the exact field written, and a null argument is stored without a
   * check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment.regionManager")
  public static void injectRegionManager(EBookingRebookThankYouFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment.packageHelper")
  public static void injectPackageHelper(EBookingRebookThankYouFragment instance,
      PackageHelper packageHelper) {
    instance.packageHelper = packageHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingRebookThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingRebookThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment.viewModel")
  public static void injectViewModel(EBookingRebookThankYouFragment instance,
      EBookingRebookThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Works like the other setters. Because it is public and static, it can set this one field on a
   * fragment without running the full injectMembers sequence.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment.deepLinkManager")
  public static void injectDeepLinkManager(EBookingRebookThankYouFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
