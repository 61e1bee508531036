/*
 * Fills the dependency fields of a SmartPlannerEBookingFragment from thirteen javax.inject
 * providers. Seven values go to the inherited setters of the dagger.android DaggerFragment
 * injector and the two project base-fragment injectors. The remaining six go to this fragment's
 * own fields. Unlike the summary and thank-you injectors, it supplies a ViewModelFactory instead
 * of a ready view model, and it also supplies an AccessLogManager and a Gson instance. As in those
 * injectors, providers are only stored at construction and read inside injectMembers, and each
 * static setter assigns a package-visible field directly.
 */
package com.torrenor.gratus.page.ebooking.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.dagger.viewmodel.ViewModelFactory;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SmartPlannerEBookingFragment_MembersInjector implements MembersInjector<SmartPlannerEBookingFragment> {
  /**
   * Holding providers lets every injectMembers call fetch fresh values. Injecting two fragments
   * with one injector calls each get once per fragment, which gives thirteen calls per fragment
   * and twenty-six in all.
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

  private final Provider<ViewModelFactory> viewModelFactory;

  private final Provider<EBookingParams> eBookingParams;

  private final Provider<AccessLogManager> accessLogManager;

  private final Provider<Gson> gson;

  /**
   * Stores all thirteen providers and calls none of them. Because the types are all distinct, the
   * compiler catches a provider passed in the wrong position.
   */
  public SmartPlannerEBookingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, 
      Provider<GlobalStatusManager> globalStatusManager, 
      Provider<LocaleManager> localeManager, 
      Provider<TrackingHelper> trackingHelper, 
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager, 
      Provider<NavigationBarViewModel> navigationBarViewModel, 
      Provider<ViewModelFactory> viewModelFactory, 
      Provider<EBookingParams> eBookingParams, 
      Provider<AccessLogManager> accessLogManager, 
      Provider<Gson> gson) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.viewModelFactory = viewModelFactory;
    this.eBookingParams = eBookingParams;
    this.accessLogManager = accessLogManager;
    this.gson = gson;
  }

  /**
   * Static factory with the constructor's exact parameter order; it adds nothing beyond creating
   * the instance.
   */
  public static MembersInjector<SmartPlannerEBookingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, 
      Provider<ApiHelper> apiHelper, 
      Provider<GlobalStatusManager> globalStatusManager, 
      Provider<LocaleManager> localeManager, 
      Provider<TrackingHelper> trackingHelper, 
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager, 
      Provider<NavigationBarViewModel> navigationBarViewModel, 
      Provider<ViewModelFactory> viewModelFactory, 
      Provider<EBookingParams> eBookingParams, 
      Provider<AccessLogManager> accessLogManager, 
      Provider<Gson> gson) {
    return new SmartPlannerEBookingFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, fragmentFlowManager, navigationBarViewModel, viewModelFactory, eBookingParams, accessLogManager, gson);
  }

  @Override
  public void injectMembers(SmartPlannerEBookingFragment instance) {
    // The seven inherited fields come first, in the same order as in the other two injectors. A
    // provider that throws stops the method there, leaving every later field unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    // This fragment receives the factory rather than a ready view model, so no view model is
    // handed over during injection.
    injectViewModelFactory(instance, viewModelFactory.get());
    injectEBookingParams(instance, eBookingParams.get());
    injectAccessLogManager(instance, accessLogManager.get());
    // Gson is set last, so a failure in any earlier provider leaves it unassigned.
    injectGson(instance, gson.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SmartPlannerEBookingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SmartPlannerEBookingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns the factory exactly as given, null included; the annotation records which field is
   * written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment.viewModelFactory")
  public static void injectViewModelFactory(SmartPlannerEBookingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment.eBookingParams")
  public static void injectEBookingParams(SmartPlannerEBookingFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }

  /**
   * Direct field write with no check, usable on its own to set only the access log manager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment.accessLogManager")
  public static void injectAccessLogManager(SmartPlannerEBookingFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  /**
   * Final setter. Like every setter in this injector, it replaces any earlier value of the field
   * without reading it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment.gson")
  public static void injectGson(SmartPlannerEBookingFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
