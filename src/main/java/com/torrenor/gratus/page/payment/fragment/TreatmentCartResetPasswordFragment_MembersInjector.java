/*
 * Fills the dependency fields of a TreatmentCartResetPasswordFragment from eleven providers. The
 * constructor only keeps the providers, and injectMembers later pulls one value from each and
 * assigns it through a static setter. Seven fields are set by base-class helpers, then four by
 * setters defined here. Those four give the fragment a ShoppingCartCoordinator, its view model, a
 * navigation bar view model and a flow manager.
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
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartResetPasswordFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps one provider per field and resolves them only in injectMembers. Whether the injected
 * objects are shared or fresh is decided by their bindings.
 */
@DaggerGenerated
@QualifierMetadata
public final class TreatmentCartResetPasswordFragment_MembersInjector
    implements MembersInjector<TreatmentCartResetPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<TreatmentCartResetPasswordFragmentViewModel> viewModelProvider;

  /**
   * Supplies the ShoppingCartCoordinator the fragment uses. It is the last value fetched in
   * injectMembers.
   */
  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  /**
   * Stores the eleven providers without calling get(). A null provider therefore only fails later,
   * with a NullPointerException inside injectMembers.
   */
  public TreatmentCartResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<TreatmentCartResetPasswordFragmentViewModel> viewModel,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinator) {
    this.androidInjectorProvider = androidInjector;
    this.apiHelperProvider = apiHelper;
    this.globalStatusManagerProvider = globalStatusManager;
    this.localeManagerProvider = localeManager;
    this.trackingHelperProvider = trackingHelper;
    this.analyticsManagerProvider = analyticsManager;
    this.sharedPreferencesManagerProvider = sharedPreferencesManager;
    this.fragmentFlowManagerProvider = fragmentFlowManager;
    this.navigationBarViewModelProvider = navigationBarViewModel;
    this.viewModelProvider = viewModel;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinator;
  }

  /**
   * Static factory that forwards every provider, in the same position, to the constructor.
   */
  public static MembersInjector<TreatmentCartResetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<TreatmentCartResetPasswordFragmentViewModel> viewModel,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinator) {
    return new TreatmentCartResetPasswordFragment_MembersInjector(
        androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, fragmentFlowManager, navigationBarViewModel, viewModel, shoppingCartCoordinator
    );
  }

  /**
   * Direct field write, so the field must be visible from this package. Null is accepted, and any
   * earlier value is overwritten.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentCartResetPasswordFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentCartResetPasswordFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The annotation records the fully qualified field name. The assignment passes the coordinator
   * through as it is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(TreatmentCartResetPasswordFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment.viewModel")
  public static void injectViewModel(TreatmentCartResetPasswordFragment instance,
      TreatmentCartResetPasswordFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Fetches each provider once, in the listed order, and writes the results. A repeat call
   * replaces all eleven fields with fresh results from the providers.
   */
  @Override
  public void injectMembers(TreatmentCartResetPasswordFragment instance) {
    // The androidInjector field lives on the library fragment base, so that library's helper
    // assigns it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This call and the next three use BaseDaggerFragment_MembersInjector, and the two after them
    // use DaggerBaseFragment_MembersInjector, covering the fields the base classes handle.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, each field is named as belonging to TreatmentCartResetPasswordFragment, so
    // this class's own setters are used.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // This is the last assignment. If any earlier get() throws, this and later fields stay unset
    // and the fragment is only partly injected.
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
  }
}
