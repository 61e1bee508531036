/*
 * Fills the injected fields of an existing SimplifyLoginRegistrationFragment, because Android
 * creates fragments itself and they cannot take dependencies through a constructor. The injector
 * holds twelve providers and reads each one once per injectMembers call. It sets the fields of the
 * class hierarchy first: the injector field of DaggerFragment, then the fields of
 * BaseDaggerFragment and DaggerBaseFragment through their own injectors, and last the five fields
 * the fragment declares. The static inject methods write those five fields directly, so the fields
 * must stay visible from this package.
 */
package com.torrenor.gratus.page.simplifylogin.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.simplifylogin.viewmodel.SimplifyLoginRegistrationViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SimplifyLoginRegistrationFragment_MembersInjector implements MembersInjector<SimplifyLoginRegistrationFragment> {
  /**
   * Handed to DaggerFragment so that child fragments attached to this fragment can be injected
   * through it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Read once per injection, so the fragment keeps whatever instance the provider returned at that
   * moment.
   */
  private final Provider<SimplifyLoginRegistrationViewModel> viewModelProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Parameter order must match the order that create and the component pass the providers in,
   * because several share a type shape and a swap would only show up at runtime.
   */
  public SimplifyLoginRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SimplifyLoginRegistrationViewModel> viewModelProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * class.
   */
  public static MembersInjector<SimplifyLoginRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SimplifyLoginRegistrationViewModel> viewModelProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new SimplifyLoginRegistrationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelProvider, navigationBarViewModelProvider, regionManagerProvider, userManagerProvider, fragmentFlowManagerProvider);
  }

  /**
   * Runs after the fragment is created and before it uses any of these fields. If a provider
   * throws partway, the fields set before it stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(SimplifyLoginRegistrationFragment instance) {
    // Sets the injector field from dagger.android's support DaggerFragment first, because it sits
    // at the top of the hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four fields belong to BaseDaggerFragment, and its own injector's static methods write
    // them, so this class never touches them directly.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // DaggerBaseFragment comes from a different package than BaseDaggerFragment, and this line and
    // the next reach it through its own injector.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the fields declared by the fragment itself are set through the static methods
    // below.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, and Dagger
   * uses it to match setters to fields.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment.viewModel")
  public static void injectViewModel(SimplifyLoginRegistrationFragment instance,
      SimplifyLoginRegistrationViewModel viewModel) {
    // Plain assignment with no null check, so the fragment stores whatever the provider returned.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SimplifyLoginRegistrationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // Writes the same way as injectViewModel, so the field must stay non-private.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment.regionManager")
  public static void injectRegionManager(SimplifyLoginRegistrationFragment instance,
      RegionManager regionManager) {
    // Also callable from other injectors that need to set this field on the fragment.
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment.userManager")
  public static void injectUserManager(SimplifyLoginRegistrationFragment instance,
      UserManager userManager) {
    // Same plain assignment, with no null check.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SimplifyLoginRegistrationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // Last field set in injectMembers, so it is assigned only if every earlier provider call
    // succeeded.
    instance.fragmentFlowManager = fragmentFlowManager;
  }
}
