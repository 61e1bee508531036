/*
 * Fills the dependency fields of the cart thank-you fragment from eleven providers held since
 * construction. injectMembers asks each provider for a value and assigns it up the class chain:
 * the android injector, four base-fragment services, analytics and preferences, then the four
 * fields the fragment declares. Unlike the other two cart injectors it has no view model,
 * cart-parameter, currency or region provider, and adds an ImageController provider.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Resolution is deferred: providers are kept and get() is called on each one every time
 * injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProductCartThankYouFragmentCN_MembersInjector implements MembersInjector<ProductCartThankYouFragmentCN> {
  /**
   * Supplies DaggerFragment's injector, which the fragment returns to children that request
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only this injector of the three provides an ImageController; it reaches the fragment's
   * imageController field.
   */
  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Keeps the eleven providers as given, without calling or null-checking them.
   */
  public ProductCartThankYouFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Static factory with the constructor's eleven parameters in the same order.
   */
  public static MembersInjector<ProductCartThankYouFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new ProductCartThankYouFragmentCN_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  /**
   * Assigns all eleven fields, overwriting any earlier values, so injecting the same fragment
   * twice replaces them all.
   */
  @Override
  public void injectMembers(ProductCartThankYouFragmentCN instance) {
    // Set through DaggerFragment's helper because the field is declared in that library class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These four fields belong to BaseDaggerFragment and go through its helpers.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Analytics and preferences are declared on DaggerBaseFragment and set the same way.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The last four fields are the fragment's own; none of these steps reads a field set earlier.
    injectUserManager(instance, userManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * The annotation names the field written; the direct assignment means that field is not private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragmentCN.userManager")
  public static void injectUserManager(ProductCartThankYouFragmentCN instance,
      UserManager userManager) {
    // No null check, so a null from the provider is stored as is.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragmentCN.imageController")
  public static void injectImageController(ProductCartThankYouFragmentCN instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(ProductCartThankYouFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Last field set; the navigation bar view model arrives the same way as in the two other cart
   * injectors.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ProductCartThankYouFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
