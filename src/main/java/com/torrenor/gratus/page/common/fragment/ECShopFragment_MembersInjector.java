/*
 * Fills the dependency fields of an ECShopFragment from eighteen javax.inject Providers that one
 * injector object holds. The providers come in once through create or the constructor and never
 * change. Nothing is looked up until injectMembers runs, which calls get once on each provider and
 * stores the result. Fields declared on ancestor classes are set first, through the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors. Then the eleven fields that
 * ECShopFragment declares itself are set through the static helpers further down.
 */
package com.torrenor.gratus.page.common.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.ECShopFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.WeChatPayManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata records that no qualifier annotation applies to any of the injected
 * fields.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class ECShopFragment_MembersInjector implements MembersInjector<ECShopFragment> {
  // Backs the androidInjector field declared by DaggerFragment. Unlike the others it has no
  // Provider suffix, although the create parameter that fills it has one.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  // These six providers, together with androidInjector, serve fields declared on ancestor classes,
  // which are written through those classes' injector helpers.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From here on, each provider backs a field that ECShopFragment declares itself, set through a
  // helper in this class.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CustomWebViewClient> customWebViewClientProvider;

  private final Provider<ECShopFragmentViewModel> viewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  // get is called on this at every injection, so the fragment receives whatever container the
  // binding returns at that moment.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  // Stores the providers without calling them or checking them for null. A null provider only
  // shows up as a NullPointerException when injectMembers calls get on it.
  public ECShopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<ECShopFragmentViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.customWebViewClientProvider = customWebViewClientProvider;
    this.viewModelProvider = viewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
  }

  // Static factory that takes the same eighteen providers in the same order as the constructor and
  // returns the injector through the MembersInjector interface. Its first parameter is named
  // androidInjectorProvider but ends up in the androidInjector field.
  public static MembersInjector<ECShopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<ECShopFragmentViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    return new ECShopFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, userManagerProvider, navigationBarViewModelProvider, customWebViewClientProvider, viewModelProvider, rxPermissionsProvider, aliPayManagerProvider, weChatPayManagerProvider, disposablesProvider, shareCoordinatorProvider, memberCoordinatorProvider);
  }

  // Runs in a fixed order: ancestor fields first, then the fragment's own fields in the order
  // their providers are declared here. If any get call throws, the fields already written keep
  // their new values and the later fields stay as they were.
  @Override
  public void injectMembers(ECShopFragment instance) {
    // The DispatchingAndroidInjector goes into the field that DaggerFragment declares, which is
    // the first write of the injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These four fields belong to BaseDaggerFragment, so this class calls that class's static
    // helpers instead of assigning them itself.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The analytics and shared-preferences fields belong to DaggerBaseFragment and go through its
    // helpers.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here, each value goes through a helper of this class that writes the ECShopFragment
    // field directly.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectCustomWebViewClient(instance, customWebViewClientProvider.get());
    // viewModelProvider feeds the field named viewModel, which matches the InjectedFieldSignature
    // on injectViewModel.
    injectViewModel(instance, viewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectAliPayManager(instance, aliPayManagerProvider.get());
    injectWeChatPayManager(instance, weChatPayManagerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    // memberCoordinator is written last, so every other field is already set if this provider's
    // get fails.
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
  }

  // Each static helper assigns one field directly, so the field it names on ECShopFragment must be
  // visible from this package, meaning not private. The annotation string gives the exact field
  // name.
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ECShopFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.userManager")
  public static void injectUserManager(ECShopFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ECShopFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.customWebViewClient")
  public static void injectCustomWebViewClient(ECShopFragment instance,
      CustomWebViewClient customWebViewClient) {
    instance.customWebViewClient = customWebViewClient;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.viewModel")
  public static void injectViewModel(ECShopFragment instance, ECShopFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.rxPermissions")
  public static void injectRxPermissions(ECShopFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  // Each of the payment and coordinator helpers overwrites whatever its field held before. Calling
  // injectMembers a second time therefore replaces all eighteen values.
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.aliPayManager")
  public static void injectAliPayManager(ECShopFragment instance, AliPayManager aliPayManager) {
    instance.aliPayManager = aliPayManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.weChatPayManager")
  public static void injectWeChatPayManager(ECShopFragment instance,
      WeChatPayManager weChatPayManager) {
    instance.weChatPayManager = weChatPayManager;
  }

  // The container is stored as given; this helper does not clear or dispose of any container the
  // field held before.
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.disposables")
  public static void injectDisposables(ECShopFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.shareCoordinator")
  public static void injectShareCoordinator(ECShopFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.ECShopFragment.memberCoordinator")
  public static void injectMemberCoordinator(ECShopFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }
}
