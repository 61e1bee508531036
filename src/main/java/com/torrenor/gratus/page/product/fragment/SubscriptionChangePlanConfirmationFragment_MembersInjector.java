/*
 * Fills the injectable fields of a SubscriptionChangePlanConfirmationFragment that already exists,
 * because the fragment is created by Android rather than by the container. The container calls
 * create with fourteen providers. injectMembers then fetches one value from each provider and
 * writes it into the fragment. Fields declared by the base fragment classes are set first, through
 * those classes' own injectors. The fragment's own seven fields are then set through the static
 * inject methods below. Those setters are public, so other injectors can reuse them the same way
 * this one reuses the base-class setters.
 */
package com.torrenor.gratus.page.product.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.product.viewmodel.SubscriptionChangePlanConfirmationFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Qualifier metadata is empty, so each provider is matched only by its type; unlike the view model
 * factories, no scope is recorded.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionChangePlanConfirmationFragment_MembersInjector implements MembersInjector<SubscriptionChangePlanConfirmationFragment> {
  /**
   * Providers for fields inherited from the base fragment classes come first, in the same order
   * that injectMembers uses them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Last provider for an inherited field; from currencyManager onward, the providers feed fields
   * declared on the confirmation fragment itself.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Supplies the fragment's view model; each injectMembers call takes one value from it, and
   * whether that value is shared or new is decided by its binding.
   */
  private final Provider<SubscriptionChangePlanConfirmationFragmentViewModel> viewModelProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SubscriptionChangePlanConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SubscriptionChangePlanConfirmationFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Every provider is read exactly once per call, so injecting the same fragment again overwrites
   * each field with a new lookup.
   */
  @Override
  public void injectMembers(SubscriptionChangePlanConfirmationFragment instance) {
    // Fields owned by the base classes are set first, through their injectors' static setters,
    // before any of the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the fragment's own fields are set, each through the matching static setter in
    // this class.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // The view model is assigned last; if any earlier provider throws, the fields after it remain
    // unset while those before it are already written.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface, passing the fourteen providers to
   * the constructor in the same order.
   */
  public static MembersInjector<SubscriptionChangePlanConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SubscriptionChangePlanConfirmationFragmentViewModel> viewModelProvider) {
    return new SubscriptionChangePlanConfirmationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, gsonProvider, userManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so currencyManager must stay visible to this package; the
   * annotation records the fully qualified field that this setter targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.currencyManager")
  public static void injectCurrencyManager(
      SubscriptionChangePlanConfirmationFragment instance, CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  /**
   * Direct assignment of fragmentFlowManager; no check is made, so a null argument is stored as
   * is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      SubscriptionChangePlanConfirmationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Assigns gson with a plain field write and no validation.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.gson")
  public static void injectGson(SubscriptionChangePlanConfirmationFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns imageController; calling it again simply replaces the previous reference.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.imageController")
  public static void injectImageController(SubscriptionChangePlanConfirmationFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  /**
   * Sets the navigation bar view model, an object separate from the fragment's own viewModel
   * field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      SubscriptionChangePlanConfirmationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns userManager; the annotation string must name the exact field written here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.userManager")
  public static void injectUserManager(SubscriptionChangePlanConfirmationFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Public, so other code can set viewModel on this fragment type without running the whole
   * injectMembers sequence.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment.viewModel")
  public static void injectViewModel(SubscriptionChangePlanConfirmationFragment instance,
      SubscriptionChangePlanConfirmationFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
