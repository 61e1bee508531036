/*
 * Fills the eleven injectable fields of a SkinSnapTutorialFragment from providers handed in
 * through the constructor or the static create factory. Each injectMembers call takes one value
 * from every provider. Seven are written through the static methods of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. The other four go through this class's own inject methods:
 * the flow manager, the access log manager and the two bar view models. Compared with the share
 * fragment's injector, it sets no user, region, Firebase or image fields and adds a bottom menu
 * bar view model.
 */
package com.torrenor.gratus.page.skinsnap.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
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

@QualifierMetadata
@DaggerGenerated
public final class SkinSnapTutorialFragment_MembersInjector implements MembersInjector<SkinSnapTutorialFragment> {
  /**
   * Only this provider's value goes through DaggerFragment_MembersInjector. The next six providers
   * feed fields set through the two base-fragment injectors.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * First of the four providers whose values this class writes through its own inject methods.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * Keeps the providers without calling get(), so no dependency is created until injectMembers
   * runs.
   */
  public SkinSnapTutorialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
  }

  /**
   * Forwards its eleven arguments to the constructor unchanged. Each parameter has a different
   * Provider type, so arguments given in the wrong order do not compile.
   */
  public static MembersInjector<SkinSnapTutorialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider) {
    return new SkinSnapTutorialFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, accessLogManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider);
  }

  /**
   * Assigns the field directly with no null check, so a null is stored as is. The direct
   * assignment needs the fragment's accessLogManager field to be visible within this package. The
   * annotation names the field this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapTutorialFragment.accessLogManager")
  public static void injectAccessLogManager(SkinSnapTutorialFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  /**
   * Like the other inject methods in this class, this one can be called by itself to set just this
   * field without touching the rest.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapTutorialFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(SkinSnapTutorialFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapTutorialFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SkinSnapTutorialFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapTutorialFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SkinSnapTutorialFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Calls get() once per provider each time it runs. A second call therefore replaces all eleven
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SkinSnapTutorialFragment instance) {
    // Fields owned by the other injectors are set first, and this class's own four follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // If this get() throws, the eight fields set by the calls above remain assigned, and the
    // accessLogManager field and the two bar view models keep their previous values.
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
  }
}
