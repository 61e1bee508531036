/*
 * Fills the injectable fields of a BrandTreatmentFragment from eighteen providers held by this
 * injector. create or the constructor only stores the providers, so nothing is built until
 * injectMembers runs. injectMembers then calls get on every provider and writes each result into
 * the fragment. The first seven values go through the DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment injector helpers, and the other eleven go into fields of
 * BrandTreatmentFragment itself through the static inject methods below. Those static methods are
 * public, so other code can set one field without building this injector.
 */
package com.torrenor.gratus.page.brand.fragment;

import android.view.LayoutInflater;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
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
import com.torrenor.gratus.page.brand.viewmodel.BrandTreatmentFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BrandTreatmentFragment_MembersInjector implements MembersInjector<BrandTreatmentFragment> {
  /**
   * Source of the dispatching injector handed to DaggerFragment_MembersInjector. This provider and
   * the next six feed fields that are written through the helper injectors rather than by this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This provider and every provider after it feed a field declared on BrandTreatmentFragment,
   * each written by the matching static inject method in this class.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Asked once per injectMembers call. Whether repeated calls return the same view model depends
   * on how this provider was bound, not on this class.
   */
  private final Provider<BrandTreatmentFragmentViewModel> viewModelProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  /**
   * Stores the providers without calling get on any of them, so no dependency is created or
   * checked here, including a null provider.
   */
  public BrandTreatmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BrandTreatmentFragmentViewModel> viewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.inflaterProvider = inflaterProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
  }

  /**
   * Static entry point that forwards its arguments to the constructor in the same order. Every
   * parameter has a different Provider type argument, so the compiler rejects a mix-up between any
   * two of them.
   */
  public static MembersInjector<BrandTreatmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BrandTreatmentFragmentViewModel> viewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider) {
    return new BrandTreatmentFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, imageControllerProvider, currencyManagerProvider, userManagerProvider, regionManagerProvider, inflaterProvider, navigationBarViewModelProvider, viewModelProvider, treatmentCoordinatorProvider, shareCoordinatorProvider, communityCoordinatorProvider);
  }

  /**
   * Writes the seven fields handled by the helper injectors first, starting with the android
   * injector, and then the fragment's own eleven fields. Each call asks every provider again and
   * overwrites whatever the fields held before. For example, injecting the same fragment twice
   * calls get on all eighteen providers twice, and the fragment keeps only the second set of
   * values.
   */
  @Override
  public void injectMembers(BrandTreatmentFragment instance) {
    // The dispatching injector is set before any other field, ahead of the values for the helper
    // injectors that follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The analytics and shared preferences values go through the DaggerBaseFragment helper. The
    // four lines above use the BaseDaggerFragment helper, a different class.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the values go straight into fields of BrandTreatmentFragment through the static
    // methods of this class, in the same order as the constructor parameters.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The method assigns
   * the field directly, so the field must not be private, which works because both classes are in
   * the same package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BrandTreatmentFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.imageController")
  public static void injectImageController(BrandTreatmentFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  /**
   * The same pattern applies to this method and every inject method below it: one annotated static
   * method per field, each assigning its argument without checks.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.currencyManager")
  public static void injectCurrencyManager(BrandTreatmentFragment instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.userManager")
  public static void injectUserManager(BrandTreatmentFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.regionManager")
  public static void injectRegionManager(BrandTreatmentFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * The inflater is taken from its own provider instead of the fragment's context, so whatever
   * LayoutInflater that binding yields is what the fragment receives.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.inflater")
  public static void injectInflater(BrandTreatmentFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BrandTreatmentFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns the view model instance that came from viewModelProvider. It does not create one, so
   * the lifetime of that instance is decided where the provider is bound.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.viewModel")
  public static void injectViewModel(BrandTreatmentFragment instance,
      BrandTreatmentFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(BrandTreatmentFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.shareCoordinator")
  public static void injectShareCoordinator(BrandTreatmentFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Last field written by injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment.communityCoordinator")
  public static void injectCommunityCoordinator(BrandTreatmentFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }
}
