/*
 * Fills the dependency fields of an EBookingThankYouFragment from thirteen javax.inject providers.
 * Seven of them feed the same inherited setters as the summary fragment's injector: the
 * dagger.android DaggerFragment injector and the two project base-fragment injectors. Six feed
 * this fragment's own fields, which adds a RegionManager and a PackageHelper to the four fields
 * the summary fragment also receives. The constructor and create only store providers, and values
 * are fetched only inside injectMembers. The static setters write directly into package-visible
 * fields of the instance.
 */
package com.torrenor.gratus.page.ebooking.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingThankYouFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EBookingThankYouFragment_MembersInjector implements MembersInjector<EBookingThankYouFragment> {
  /**
   * Every field is final and set once in the constructor, so one injector keeps the same thirteen
   * providers for its whole life. Which instance each get returns depends on how that binding is
   * provided elsewhere.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<RegionManager> regionManager;

  private final Provider<PackageHelper> packageHelper;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<EBookingThankYouFragmentViewModel> viewModel;

  private final Provider<EBookingParams> eBookingParams;

  /**
   * No provider is called here, so building this injector never triggers the creation of a region
   * manager, a view model or any other dependency. The thirteen parameter types are all distinct,
   * so the compiler rejects an argument in the wrong slot.
   */
  public EBookingThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, 
      Provider<GlobalStatusManager> globalStatusManager, 
      Provider<LocaleManager> localeManager, 
      Provider<TrackingHelper> trackingHelper, 
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<RegionManager> regionManager, 
      Provider<PackageHelper> packageHelper, 
      Provider<FragmentFlowManager> fragmentFlowManager, 
      Provider<NavigationBarViewModel> navigationBarViewModel, 
      Provider<EBookingThankYouFragmentViewModel> viewModel, 
      Provider<EBookingParams> eBookingParams) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.regionManager = regionManager;
    this.packageHelper = packageHelper;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.viewModel = viewModel;
    this.eBookingParams = eBookingParams;
  }

  /**
   * Static factory that mirrors the constructor's parameter list exactly and only wraps it in a
   * new instance.
   */
  public static MembersInjector<EBookingThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, 
      Provider<ApiHelper> apiHelper, 
      Provider<GlobalStatusManager> globalStatusManager, 
      Provider<LocaleManager> localeManager, 
      Provider<TrackingHelper> trackingHelper, 
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<RegionManager> regionManager, 
      Provider<PackageHelper> packageHelper, 
      Provider<FragmentFlowManager> fragmentFlowManager, 
      Provider<NavigationBarViewModel> navigationBarViewModel, 
      Provider<EBookingThankYouFragmentViewModel> viewModel, 
      Provider<EBookingParams> eBookingParams) {
    return new EBookingThankYouFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, regionManager, packageHelper, fragmentFlowManager, navigationBarViewModel, viewModel, eBookingParams);
  }

  @Override
  public void injectMembers(EBookingThankYouFragment instance) {
    // Inherited fields are filled first, through the injectors of the types the fragment is passed
    // as. The first call needs the instance to be a DaggerFragment, because that library setter
    // takes one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // Region manager and package helper are the first of this fragment's own fields to be set. If
    // either provider throws, the flow manager, navigation bar model, view model and booking
    // parameters are left unassigned.
    injectRegionManager(instance, regionManager.get());
    injectPackageHelper(instance, packageHelper.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectViewModel(instance, viewModel.get());
    // Booking parameters are set last. A second injectMembers call replaces them with whatever the
    // provider returns at that time.
    injectEBookingParams(instance, eBookingParams.get());
  }

  /**
   * Writes only the regionManager field named in the annotation and assigns the value as given,
   * null included. This lets the field be set without building the whole injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment.regionManager")
  public static void injectRegionManager(EBookingThankYouFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Same direct assignment for packageHelper; no value is checked or copied here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment.packageHelper")
  public static void injectPackageHelper(EBookingThankYouFragment instance,
      PackageHelper packageHelper) {
    instance.packageHelper = packageHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment.viewModel")
  public static void injectViewModel(EBookingThankYouFragment instance,
      EBookingThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Last setter of this injector. Like the others, it is public and static, so it can be called
   * without an injector instance.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingThankYouFragment.eBookingParams")
  public static void injectEBookingParams(EBookingThankYouFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }
}
