/*
 * Fills the dependency fields of a TreatmentCartSMSVerificationFragment from eleven providers
 * handed in at construction. The injector only keeps the providers. Nothing is looked up until
 * injectMembers runs, which asks each provider once, in a fixed order, and writes the result
 * straight into the fragment. The first seven values go through helper injectors for
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment, and the last four through this
 * class's own static setters.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartSMSVerificationFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can be reused for many
 * fragment instances, and each call draws its values anew from the providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentCartSMSVerificationFragment_MembersInjector implements MembersInjector<TreatmentCartSMSVerificationFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that injectMembers hands to the DaggerFragment helper
   * before any other field is set.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<TreatmentCartSMSVerificationFragmentViewModel> viewModelProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a null provider only fails
   * later, with a NullPointerException when injectMembers calls get on it.
   */
  public TreatmentCartSMSVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<TreatmentCartSMSVerificationFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards its eleven providers to the constructor in the same order. Every Provider has a
   * different type argument, so getting the order wrong is a compile error rather than a silent
   * mix-up.
   */
  public static MembersInjector<TreatmentCartSMSVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<TreatmentCartSMSVerificationFragmentViewModel> viewModelProvider) {
    return new TreatmentCartSMSVerificationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, viewModelProvider);
  }

  /**
   * Each call invokes get on every provider, so injecting twice overwrites all eleven fields with
   * whatever the providers return the second time. Whether that is the same object depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(TreatmentCartSMSVerificationFragment instance) {
    // Values handled by helper injectors come first: the android injector, then the four
    // BaseDaggerFragment values, then the two DaggerBaseFragment ones. If any get throws, the
    // fields for later lines stay unset while the earlier ones remain written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own four fields are set last, after everything the helpers handle.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns that
   * field directly, so the fragment's fragmentFlowManager must stay visible to this package, and
   * making it private would stop this class compiling.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentCartSMSVerificationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentCartSMSVerificationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(TreatmentCartSMSVerificationFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * Writes the fragment's viewModel field with whatever its provider produced. The setter does no
   * null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment.viewModel")
  public static void injectViewModel(TreatmentCartSMSVerificationFragment instance,
      TreatmentCartSMSVerificationFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
