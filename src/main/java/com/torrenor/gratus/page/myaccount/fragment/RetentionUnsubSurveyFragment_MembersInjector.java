/*
 * Fills the dependency fields of a RetentionUnsubSurveyFragment from twelve stored Provider
 * objects. injectMembers calls get() once on each provider and assigns the result. The first seven
 * values go through the superclass injector helpers, beginning with the androidInjector field of
 * DaggerFragment. The last five go through this class's static methods. Those five are a
 * navigation bar view model, a bottom menu bar view model, a FragmentFlowManager, a Gson instance
 * and the survey view model. Creating the injector resolves nothing; all resolution happens per
 * injectMembers call.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.myaccount.viewmodel.RetentionUnsubSurveyFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements MembersInjector, so it acts on a fragment that someone else has already constructed.
 */
@QualifierMetadata
@DaggerGenerated
public final class RetentionUnsubSurveyFragment_MembersInjector implements MembersInjector<RetentionUnsubSurveyFragment> {
  /**
   * The first value resolved and assigned during injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next five feed the BaseDaggerFragment and DaggerBaseFragment helper
   * calls.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here on, the providers feed fields declared on RetentionUnsubSurveyFragment itself. This
   * one backs navigationBarViewModel.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Backs bottomMenuBarViewModel, a field that the credit-card fragment's injector does not set.
   */
  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Resolved last in injectMembers, after the Gson value.
   */
  private final Provider<RetentionUnsubSurveyFragmentViewModel> viewModelProvider;

  /**
   * Stores the providers only, so construction cannot fail on resolution. All twelve parameter
   * types are distinct, so the compiler catches a swapped argument.
   */
  public RetentionUnsubSurveyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<RetentionUnsubSurveyFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.gsonProvider = gsonProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory matching the constructor's parameters one for one. It adds no logic of its own.
   */
  public static MembersInjector<RetentionUnsubSurveyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<RetentionUnsubSurveyFragmentViewModel> viewModelProvider) {
    return new RetentionUnsubSurveyFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, gsonProvider, viewModelProvider);
  }

  /**
   * Direct field assignment with no null check. It allows a single field to be set without an
   * injector instance, and the field cannot be private for it to compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(RetentionUnsubSurveyFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * Sets fragmentFlowManager. It is the third of the fragment's own fields in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(RetentionUnsubSurveyFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Stores the Gson object on the fragment unchanged.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment.gson")
  public static void injectGson(RetentionUnsubSurveyFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns the navigation bar view model. It is the first of the fragment's own fields set in
   * injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(RetentionUnsubSurveyFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns the survey view model. It is the last assignment injectMembers makes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment.viewModel")
  public static void injectViewModel(RetentionUnsubSurveyFragment instance,
      RetentionUnsubSurveyFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Every call resolves all twelve providers again and overwrites every field. If a get() throws,
   * the assignments made before it remain in place.
   */
  @Override
  public void injectMembers(RetentionUnsubSurveyFragment instance) {
    // The superclass chain is filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow, in the same order as the constructor parameters.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
