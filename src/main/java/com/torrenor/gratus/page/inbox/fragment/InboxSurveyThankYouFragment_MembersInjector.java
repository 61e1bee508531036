/*
 * Fills the dependency fields of an InboxSurveyThankYouFragment from twelve javax.inject
 * Providers. create or the constructor stores the providers, and each injectMembers call pulls one
 * value from each and assigns it. The seven base-class fields come first, via the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors, then five fields through this class's
 * static setters. Unlike the two inbox list injectors in this package, it has no layout manager or
 * adapter and adds an ImageController.
 */
package com.torrenor.gratus.page.inbox.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.inbox.viewmodel.InboxSurveyThankYouFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final providers, so one instance can inject any number of InboxSurveyThankYouFragment
 * objects without carrying data from one to the next.
 */
@QualifierMetadata
@DaggerGenerated
public final class InboxSurveyThankYouFragment_MembersInjector implements MembersInjector<InboxSurveyThankYouFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Feeds the fragment's imageController field, which injectMembers sets just before the view
   * model.
   */
  private final Provider<ImageController> imageControllerProvider;

  private final Provider<InboxSurveyThankYouFragmentViewModel> viewModelProvider;

  /**
   * Nothing is fetched in the constructor; providers are kept as given. A null provider surfaces
   * only as a NullPointerException when injectMembers calls its get().
   */
  public InboxSurveyThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<InboxSurveyThankYouFragmentViewModel> viewModelProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Factory with the same parameter order as the constructor. Because the twelve provider types
   * all differ, arguments in the wrong order do not compile.
   */
  public static MembersInjector<InboxSurveyThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<InboxSurveyThankYouFragmentViewModel> viewModelProvider) {
    return new InboxSurveyThankYouFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, imageControllerProvider, viewModelProvider);
  }

  /**
   * Every call invokes get() once per provider, so whether two fragments share an object depends
   * on each provider's binding, not on this code. Supertype fields are filled first, per the
   * javax.inject ordering rule.
   */
  @Override
  public void injectMembers(InboxSurveyThankYouFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two use the DaggerBaseFragment injector, distinct from the BaseDaggerFragment injector
    // used for the four fields above.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // Neither of these two setters reads the other field, so swapping them changes only which one
    // is left unset if a provider throws.
    injectImageController(instance, imageControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InboxSurveyThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(InboxSurveyThankYouFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InboxSurveyThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Public static setter that writes the imageController field directly, and the annotation names
   * that field. A null value is stored as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment.imageController")
  public static void injectImageController(InboxSurveyThankYouFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  /**
   * Last setter called by injectMembers. The field it writes is named viewModel, as in the Ecsat
   * list fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment.viewModel")
  public static void injectViewModel(InboxSurveyThankYouFragment instance,
      InboxSurveyThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
