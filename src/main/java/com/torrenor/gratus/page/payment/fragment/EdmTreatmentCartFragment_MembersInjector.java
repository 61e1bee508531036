/*
 * Fills the dependency fields of an already constructed EdmTreatmentCartFragment from 17
 * javax.inject Providers. The providers are stored at construction and resolved only when
 * injectMembers runs. Seven values go through the setters of the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors. The other ten, from CurrencyManager through
 * CartParams, are written by this class's public static setters straight into non-private fragment
 * fields. Each injectMembers call fetches every value once, in a fixed order, and overwrites the
 * fields.
 */
package com.torrenor.gratus.page.payment.fragment;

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
import com.torrenor.gratus.page.payment.model.CartParams;
import com.torrenor.gratus.page.payment.viewmodel.EdmTreatmentCartFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists no qualifiers, so each dependency is matched by type alone. The only
 * state is final providers, so one instance can serve many fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class EdmTreatmentCartFragment_MembersInjector implements MembersInjector<EdmTreatmentCartFragment> {
  /**
   * Stored as a Provider so lookup happens at injectMembers time, once per call, not when this
   * injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The first of the ten providers whose values this class assigns itself. The seven above feed
   * base-class setters.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<EdmTreatmentCartFragmentViewModel> viewModelProvider;

  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * CartParams is supplied by a Provider like the service objects. Whether each fragment gets its
   * own CartParams or a shared one is decided by its binding's scope, not by this class.
   */
  private final Provider<CartParams> cartParamsProvider;

  /**
   * Keeps each provider as given, without null checks and without calling get(). A null provider
   * fails only when injectMembers reaches it.
   */
  public EdmTreatmentCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EdmTreatmentCartFragmentViewModel> viewModelProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<CartParams> cartParamsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.cartParamsProvider = cartParamsProvider;
  }

  /**
   * Static factory with the constructor's 17 parameters in the same order. Each is a Provider of a
   * distinct type, so a misordered argument list does not compile.
   */
  public static MembersInjector<EdmTreatmentCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EdmTreatmentCartFragmentViewModel> viewModelProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<CartParams> cartParamsProvider) {
    return new EdmTreatmentCartFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, imageControllerProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, afterLoginViewModelProvider, accessLogManagerProvider, cartParamsProvider);
  }

  /**
   * Resolves dependencies in a fixed order: base-class fields first, then this fragment's own ten.
   * A second call fetches new values and overwrites all 17 fields. If a get() throws, earlier
   * fields stay set and later ones keep their previous values. For example, a failure in
   * accessLogManagerProvider, the 16th call, leaves 15 fields assigned and cartParams untouched.
   */
  @Override
  public void injectMembers(EdmTreatmentCartFragment instance) {
    // Sets the DispatchingAndroidInjector that DaggerFragment exposes through androidInjector(),
    // which is used to inject fragments nested inside this one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here every setter belongs to this class and writes one field directly with no check, so
    // a null from a provider leaves that field null.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAfterLoginViewModel(instance, afterLoginViewModelProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    // Last in the sequence, so any earlier exception leaves cartParams as it was.
    injectCartParams(instance, cartParamsProvider.get());
  }

  /**
   * Public static setters let one field be set without the whole injector. The annotation's string
   * names the exact fragment field written, and renaming the field requires changing both the
   * string and the assignment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.currencyManager")
  public static void injectCurrencyManager(EdmTreatmentCartFragment instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.regionManager")
  public static void injectRegionManager(EdmTreatmentCartFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.imageController")
  public static void injectImageController(EdmTreatmentCartFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.userManager")
  public static void injectUserManager(EdmTreatmentCartFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EdmTreatmentCartFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EdmTreatmentCartFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.viewModel")
  public static void injectViewModel(EdmTreatmentCartFragment instance,
      EdmTreatmentCartFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * A plain assignment of the provided AfterLoginViewModel. Like the main viewModel field, it is
   * set as an ordinary field reference.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.afterLoginViewModel")
  public static void injectAfterLoginViewModel(EdmTreatmentCartFragment instance,
      AfterLoginViewModel afterLoginViewModel) {
    instance.afterLoginViewModel = afterLoginViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.accessLogManager")
  public static void injectAccessLogManager(EdmTreatmentCartFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  /**
   * A direct write into a non-private field. This works because the injector shares the fragment's
   * package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment.cartParams")
  public static void injectCartParams(EdmTreatmentCartFragment instance, CartParams cartParams) {
    instance.cartParams = cartParams;
  }
}
