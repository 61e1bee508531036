/*
 * Does the same job for SubscriptionCartThankYouFragment, with a smaller set of dependencies.
 * Twelve providers are stored at construction, and each injectMembers call draws one value from
 * each and writes it into the fragment. Seven values feed the shared DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injector helpers, and the remaining five go through
 * this class's own static setters. Compared with ProductCartThankYouFragment_MembersInjector, it
 * carries no user, bus, access-log, cart, share or referral-code dependencies.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.SubscriptionCartThankYouFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Stateless apart from its twelve final providers, so one instance can inject any number of
 * fragments. Each injection gets values from that call's get() results.
 */
@DaggerGenerated
@QualifierMetadata
public final class SubscriptionCartThankYouFragment_MembersInjector implements MembersInjector<SubscriptionCartThankYouFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<SubscriptionCartThankYouFragmentViewModel> viewModelProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Parameter order matches the fields and create. All twelve Provider types differ, so a
   * misplaced argument is a compile error rather than a wrong wiring.
   */
  public SubscriptionCartThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SubscriptionCartThankYouFragmentViewModel> viewModelProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    // Only stores the providers. No provider is queried until injectMembers runs, so construction
    // cannot fail on a dependency.
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<SubscriptionCartThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SubscriptionCartThankYouFragmentViewModel> viewModelProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new SubscriptionCartThankYouFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        analyticsManagerProvider,
        sharedPreferencesManagerProvider,
        imageControllerProvider,
        fragmentFlowManagerProvider,
        navigationBarViewModelProvider,
        viewModelProvider,
        deepLinkManagerProvider);
  }

  /**
   * The order is fixed: the seven shared fields first, then imageController, fragmentFlowManager,
   * navigationBarViewModel, viewModel and deepLinkManager. No value is null-checked, and an
   * exception from any get() ends the call with only the earlier fields written.
   */
  @Override
  public void injectMembers(SubscriptionCartThankYouFragment instance) {
    // The shared helpers take the fragment through their own parameter types, so
    // SubscriptionCartThankYouFragment must be assignable to them for these lines to compile.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own five fields start here, each set through a setter of this class.
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private and reachable from this package. The
   * annotation string names the target field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment.imageController")
  public static void injectImageController(SubscriptionCartThankYouFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SubscriptionCartThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SubscriptionCartThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The view model is a SubscriptionCartThankYouFragmentViewModel from its own provider, a
   * different type from the product cart fragment's view model.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment.viewModel")
  public static void injectViewModel(SubscriptionCartThankYouFragment instance,
      SubscriptionCartThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Last setter. A second injectMembers call on the same fragment would overwrite this field and
   * every other one with new get() results.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment.deepLinkManager")
  public static void injectDeepLinkManager(SubscriptionCartThankYouFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
