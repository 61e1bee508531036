/*
 * Fills the dependency fields of a TreatmentCartFragmentCN instance from seventeen providers. The
 * providers are stored when the injector is built, and no value is looked up until injectMembers
 * runs. At that point each provider is asked once for a value, and the value goes to a static
 * setter that writes one field. The first seven values go through setters from the base-class
 * injectors, and the last ten go through this class's own setters, whose signature annotations
 * name fields of TreatmentCartFragmentCN. Each static setter can also be called alone to write a
 * single field.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. A provider is only a source of values, so whether get()
 * returns a shared or a fresh object depends on how it is bound, not on this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class TreatmentCartFragmentCN_MembersInjector
    implements MembersInjector<TreatmentCartFragmentCN> {
  /**
   * Feeds the androidInjector field held by the library's fragment base class. That field is
   * written through the library's own injector helper, not through a setter defined here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Supplies the screen's view model. The fragment keeps whatever object get() returns, so whether
   * it lives as long as the screen depends on the binding.
   */
  private final Provider<TreatmentCartFragmentViewModel> viewModelProvider;

  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * Supplies the Gson instance the fragment will use. Like every other field here, it is fetched
   * from its provider only inside injectMembers.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector never creates a
   * dependency. A null provider is not noticed here; it fails with a NullPointerException only
   * when injectMembers dereferences it.
   */
  public TreatmentCartFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CurrencyManager> currencyManager,
      Provider<RegionManager> regionManager,
      Provider<ImageController> imageController,
      Provider<UserManager> userManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<TreatmentCartFragmentViewModel> viewModel,
      Provider<AfterLoginViewModel> afterLoginViewModel,
      Provider<AccessLogManager> accessLogManager,
      Provider<Gson> gson) {
    // Each field keeps the provider itself rather than a value, so every later injectMembers call
    // sees whatever the provider supplies at that moment.
    this.androidInjectorProvider = androidInjector;
    this.apiHelperProvider = apiHelper;
    this.globalStatusManagerProvider = globalStatusManager;
    this.localeManagerProvider = localeManager;
    this.trackingHelperProvider = trackingHelper;
    this.analyticsManagerProvider = analyticsManager;
    this.sharedPreferencesManagerProvider = sharedPreferencesManager;
    this.currencyManagerProvider = currencyManager;
    this.regionManagerProvider = regionManager;
    this.imageControllerProvider = imageController;
    this.userManagerProvider = userManager;
    this.fragmentFlowManagerProvider = fragmentFlowManager;
    this.navigationBarViewModelProvider = navigationBarViewModel;
    this.viewModelProvider = viewModel;
    this.afterLoginViewModelProvider = afterLoginViewModel;
    this.accessLogManagerProvider = accessLogManager;
    this.gsonProvider = gson;
  }

  /**
   * Static factory that gives the same result as the constructor. Each argument is passed straight
   * through in the same position.
   */
  public static MembersInjector<TreatmentCartFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CurrencyManager> currencyManager,
      Provider<RegionManager> regionManager,
      Provider<ImageController> imageController,
      Provider<UserManager> userManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<TreatmentCartFragmentViewModel> viewModel,
      Provider<AfterLoginViewModel> afterLoginViewModel,
      Provider<AccessLogManager> accessLogManager,
      Provider<Gson> gson) {
    return new TreatmentCartFragmentCN_MembersInjector(
        androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, currencyManager, regionManager, imageController, userManager, fragmentFlowManager, navigationBarViewModel, viewModel, afterLoginViewModel, accessLogManager, gson
    );
  }

  /**
   * Writes the field directly, so the field must be visible from this package. It accepts null and
   * overwrites any earlier value without a check, and the annotation records the target field by
   * its fully qualified name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.accessLogManager")
  public static void injectAccessLogManager(TreatmentCartFragmentCN instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.afterLoginViewModel")
  public static void injectAfterLoginViewModel(TreatmentCartFragmentCN instance,
      AfterLoginViewModel afterLoginViewModel) {
    instance.afterLoginViewModel = afterLoginViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.currencyManager")
  public static void injectCurrencyManager(TreatmentCartFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentCartFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * A plain assignment like the other setters. The fragment receives the very Gson object passed
   * in.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.gson")
  public static void injectGson(TreatmentCartFragmentCN instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.imageController")
  public static void injectImageController(TreatmentCartFragmentCN instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentCartFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.regionManager")
  public static void injectRegionManager(TreatmentCartFragmentCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.userManager")
  public static void injectUserManager(TreatmentCartFragmentCN instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN.viewModel")
  public static void injectViewModel(TreatmentCartFragmentCN instance,
      TreatmentCartFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Asks every provider once, in a fixed order, and writes each result into the fragment. Calling
   * it again fetches fresh results from all seventeen providers and replaces every field.
   */
  @Override
  public void injectMembers(TreatmentCartFragmentCN instance) {
    // The androidInjector field sits on the library fragment base, so only that library's helper
    // can set it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This call and the next three fill fields handled by BaseDaggerFragment_MembersInjector, and
    // the two after them use DaggerBaseFragment_MembersInjector. That is why three helper classes
    // run before this class's own setters.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, every field is named as belonging to TreatmentCartFragmentCN, so this class's
    // own static setters are used.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // Gives the fragment its screen view model. It is written after the navigation bar view model,
    // but the two assignments do not depend on each other.
    injectViewModel(instance, viewModelProvider.get());
    injectAfterLoginViewModel(instance, afterLoginViewModelProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    // This is the last lookup. If any earlier get() throws, the fields after it stay unset and the
    // fragment is left partly injected.
    injectGson(instance, gsonProvider.get());
  }
}
