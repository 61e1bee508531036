/*
 * Fills the dependency fields of a MyAccountAffiliateFragmentCN from eleven Providers captured at
 * construction. injectMembers calls get() on each provider and writes the results in order. Seven
 * values go through the shared DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors, then four go to fields on the fragment itself through the static methods below. Apart
 * from those final providers the injector keeps no state, so one instance can inject any number of
 * fragments.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Populates an already created MyAccountAffiliateFragmentCN through the MembersInjector interface;
 * the providers are fixed for the injector's whole lifetime.
 */
@DaggerGenerated
@QualifierMetadata
public final class MyAccountAffiliateFragmentCN_MembersInjector
    implements MembersInjector<MyAccountAffiliateFragmentCN> {
  /**
   * Only read inside injectMembers, so constructing the injector does not resolve any dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * Stores the eleven providers without null checks or get() calls; a null provider only fails,
   * with a NullPointerException, once injectMembers reaches it. Each parameter type is distinct,
   * so a misordered argument is a compile error.
   */
  public MyAccountAffiliateFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
  }

  /**
   * Forwards its arguments unchanged and in order to the constructor, returning the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<MyAccountAffiliateFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider) {
    return new MyAccountAffiliateFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting the same fragment twice
   * overwrites every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MyAccountAffiliateFragmentCN instance) {
    // Every get() runs before its assignment, so a provider that throws stops injection at that
    // point and leaves the fields set before it in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining assignments use this class's static methods, because these four fields are
    // declared on MyAccountAffiliateFragmentCN.
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
  }

  /**
   * Writes the field directly, so bottomMenuBarViewModel must be visible from this package; the
   * annotation names the exact field, and a null argument is stored without a check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(MyAccountAffiliateFragmentCN instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(MyAccountAffiliateFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MyAccountAffiliateFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Can be called on its own to replace just userManager, for example after injectMembers, while
   * the other ten dependencies keep their values.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN.userManager")
  public static void injectUserManager(MyAccountAffiliateFragmentCN instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
