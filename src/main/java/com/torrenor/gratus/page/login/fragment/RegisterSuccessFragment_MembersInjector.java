/*
 * Sets the dependency fields of an existing RegisterSuccessFragment from thirteen javax.inject
 * providers. The constructor or create stores the providers, and injectMembers later calls get()
 * on each one once. The first seven values go to the shared helpers of DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment. The remaining six go to this class's static setters,
 * each of which assigns one fragment field.
 */
package com.torrenor.gratus.page.login.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.login.viewmodel.RegisterSuccessFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes fields onto a fragment that has already been constructed; it never creates the fragment
 * itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class RegisterSuccessFragment_MembersInjector
    implements MembersInjector<RegisterSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<RegionManager> regionManager;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  /**
   * This provider's value is stored in the fragment field named viewModel, not in a field matching
   * this provider's name.
   */
  private final Provider<RegisterSuccessFragmentViewModel> registerSuccessFragmentViewModel;

  private final Provider<DeepLinkManager> deeplinkManager;

  private final Provider<CodeManager> codeManager;

  /**
   * Keeps the thirteen providers without calling them, so building the injector resolves no
   * dependency, and a null provider fails only when injectMembers reaches it.
   */
  public RegisterSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<RegionManager> regionManager, Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<RegisterSuccessFragmentViewModel> registerSuccessFragmentViewModel,
      Provider<DeepLinkManager> deeplinkManager, Provider<CodeManager> codeManager) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.regionManager = regionManager;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.registerSuccessFragmentViewModel = registerSuccessFragmentViewModel;
    this.deeplinkManager = deeplinkManager;
    this.codeManager = codeManager;
  }

  /**
   * Same parameters, in the same order, as the constructor; each call returns a separate injector
   * instance.
   */
  public static MembersInjector<RegisterSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<RegionManager> regionManager, Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<RegisterSuccessFragmentViewModel> registerSuccessFragmentViewModel,
      Provider<DeepLinkManager> deeplinkManager, Provider<CodeManager> codeManager) {
    return new RegisterSuccessFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, regionManager, fragmentFlowManager, navigationBarViewModel, registerSuccessFragmentViewModel, deeplinkManager, codeManager);
  }

  /**
   * Assigns the dispatching injector first, then the base fragment fields, then this fragment's
   * own six fields in declaration order. Each provider is asked once per call, and its scoping
   * decides whether the object is new or shared. A throwing get() leaves the earlier assignments
   * in place and skips the rest, and a second call replaces every field again.
   */
  @Override
  public void injectMembers(RegisterSuccessFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // The setters from here on assign RegisterSuccessFragment fields directly, so those fields
    // must stay non-private and the fragment must stay in this package.
    injectRegionManager(instance, regionManager.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectViewModel(instance, registerSuccessFragmentViewModel.get());
    injectDeeplinkManager(instance, deeplinkManager.get());
    injectCodeManager(instance, codeManager.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment.regionManager")
  public static void injectRegionManager(RegisterSuccessFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(RegisterSuccessFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(RegisterSuccessFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The annotation and the assignment both refer to the field viewModel; a rename on the fragment
   * has to update both, and the argument is stored as given, null included.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment.viewModel")
  public static void injectViewModel(RegisterSuccessFragment instance,
      RegisterSuccessFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment.deeplinkManager")
  public static void injectDeeplinkManager(RegisterSuccessFragment instance,
      DeepLinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }

  /**
   * Last step of injectMembers; when it returns, all thirteen fields hold values taken from their
   * providers during this call.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment.codeManager")
  public static void injectCodeManager(RegisterSuccessFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }
}
