/*
 * Fills the dependency fields of a MemberProfileFragment from eighteen javax.inject Providers that
 * are captured once, through the constructor or create. Each call to injectMembers calls get() on
 * every provider and writes the result straight into the fragment. The first seven values go
 * through the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors, and the
 * fragment's own eleven fields go through the static inject methods below. The injector holds
 * nothing but its final providers, so one instance can serve many fragments, and each static
 * method can also be called alone to set a single field.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.WeChatManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.myaccount.viewmodel.MemberProfileFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, so an existing MemberProfileFragment is populated rather than
 * constructed here; every field is final and set once in the constructor.
 */
@DaggerGenerated
@QualifierMetadata
public final class MemberProfileFragment_MembersInjector
    implements MembersInjector<MemberProfileFragment> {
  /**
   * Like every provider below, this is only queried inside injectMembers, so creating the injector
   * never asks any provider for a value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Supplies the screen's MemberProfileFragmentViewModel for injectViewModel; whether each
   * injection gets a new or a shared view model is up to the provider, not this class.
   */
  private final Provider<MemberProfileFragmentViewModel> viewModelProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<SinaWeiboManager> sinaWeiboManagerProvider;

  private final Provider<WeChatManager> weChatManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  /**
   * Only stores the providers, with no null checks and no get() calls; a null provider surfaces as
   * a NullPointerException when injectMembers reaches it. Every parameter has a distinct type, so
   * passing arguments in the wrong order fails to compile.
   */
  public MemberProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<MemberProfileFragmentViewModel> viewModelProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.sinaWeiboManagerProvider = sinaWeiboManagerProvider;
    this.weChatManagerProvider = weChatManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
  }

  /**
   * Static factory that forwards its eighteen arguments, in the same order, to the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<MemberProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<MemberProfileFragmentViewModel> viewModelProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    return new MemberProfileFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, regionManagerProvider, imageControllerProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, facebookManagerProvider, sinaWeiboManagerProvider, weChatManagerProvider, rxBusProvider, memberCoordinatorProvider);
  }

  /**
   * Resolves and assigns one value per provider in a fixed order: the android injector, then four
   * BaseDaggerFragment fields, two DaggerBaseFragment fields, and finally the fragment's own
   * fields. Because get() runs on every call, injecting two fragments with this injector asks each
   * provider twice, so rxBusProvider.get() runs once per fragment.
   */
  @Override
  public void injectMembers(MemberProfileFragment instance) {
    // The provider's get() is evaluated before the static call, so if an early provider throws, no
    // later field is set; if a later one throws, fields assigned before it keep their new values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, values go through this class's own static methods, which write fields declared
    // on MemberProfileFragment itself.
    injectRegionManager(instance, regionManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectSinaWeiboManager(instance, sinaWeiboManagerProvider.get());
    injectWeChatManager(instance, weChatManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so facebookManager on MemberProfileFragment must be visible from
   * this package; the annotation records the exact field written, and a null argument is stored
   * without any check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.facebookManager")
  public static void injectFacebookManager(MemberProfileFragment instance,
      FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MemberProfileFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.imageController")
  public static void injectImageController(MemberProfileFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.memberCoordinator")
  public static void injectMemberCoordinator(MemberProfileFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MemberProfileFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.regionManager")
  public static void injectRegionManager(MemberProfileFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Like the other static injectors, this overwrites whatever rxBus already holds, so calling it
   * after injectMembers replaces the value the provider supplied.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.rxBus")
  public static void injectRxBus(MemberProfileFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.sinaWeiboManager")
  public static void injectSinaWeiboManager(MemberProfileFragment instance,
      SinaWeiboManager sinaWeiboManager) {
    instance.sinaWeiboManager = sinaWeiboManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.userManager")
  public static void injectUserManager(MemberProfileFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Sets the field the fragment reads as viewModel; calling it on its own swaps in a different
   * view model without touching the other seventeen dependencies.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.viewModel")
  public static void injectViewModel(MemberProfileFragment instance,
      MemberProfileFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment.weChatManager")
  public static void injectWeChatManager(MemberProfileFragment instance,
      WeChatManager weChatManager) {
    instance.weChatManager = weChatManager;
  }
}
