/*
 * Fills every injectable field of an AffiliateReferFriendFragment from thirteen Providers. The
 * Providers are stored at construction and queried only inside injectMembers, once each per call.
 * The shared base fields go in first, through DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector. The six fields the
 * fragment declares follow, among them a share manager, an image controller and the web view
 * client and JavaScript interface objects. Each per-field static method writes straight into the
 * fragment, so those fields must be visible from this package.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.bridge.AffiliateReferFriendJavaScriptInterface;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateReferFriendFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A MembersInjector sets fields on a fragment that already exists, so injectMembers has to run on
 * an instance before that instance reads any of these fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class AffiliateReferFriendFragment_MembersInjector implements MembersInjector<AffiliateReferFriendFragment> {
  /**
   * Kept as Providers so that values are fetched at injection time, not when the injector is
   * built; this class does not decide whether repeated get() calls return the same object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * ShareManager and ImageController appear only in this fragment's injector among the ones shown,
   * yet they follow the same store-now, resolve-later pattern.
   */
  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<AffiliateReferFriendFragmentViewModel> viewModelProvider;

  private final Provider<AffiliateReferFriendJavaScriptInterface> affiliateReferFriendJavaScriptInterfaceProvider;

  private final Provider<CustomWebViewClient> customWebViewClientProvider;

  /**
   * Copies each Provider into its field and resolves nothing, so constructing the injector has no
   * side effects on the objects it will later supply.
   */
  public AffiliateReferFriendFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateReferFriendFragmentViewModel> viewModelProvider,
      Provider<AffiliateReferFriendJavaScriptInterface> affiliateReferFriendJavaScriptInterfaceProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.affiliateReferFriendJavaScriptInterfaceProvider = affiliateReferFriendJavaScriptInterfaceProvider;
    this.customWebViewClientProvider = customWebViewClientProvider;
  }

  /**
   * Static factory that forwards its arguments positionally to the constructor and exposes the
   * result only through the MembersInjector interface.
   */
  public static MembersInjector<AffiliateReferFriendFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateReferFriendFragmentViewModel> viewModelProvider,
      Provider<AffiliateReferFriendJavaScriptInterface> affiliateReferFriendJavaScriptInterfaceProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider) {
    return new AffiliateReferFriendFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, shareManagerProvider, imageControllerProvider, navigationBarViewModelProvider, viewModelProvider, affiliateReferFriendJavaScriptInterfaceProvider, customWebViewClientProvider);
  }

  /**
   * Writes the JavaScript interface object into the fragment unchanged, with no null check. The
   * InjectedFieldSignature string records the exact field the method targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment.affiliateReferFriendJavaScriptInterface")
  public static void injectAffiliateReferFriendJavaScriptInterface(
      AffiliateReferFriendFragment instance,
      AffiliateReferFriendJavaScriptInterface affiliateReferFriendJavaScriptInterface) {
    instance.affiliateReferFriendJavaScriptInterface = affiliateReferFriendJavaScriptInterface;
  }

  /**
   * Stores the web view client as given; this method does not attach it to any WebView, which must
   * happen wherever the fragment uses the field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment.customWebViewClient")
  public static void injectCustomWebViewClient(AffiliateReferFriendFragment instance,
      CustomWebViewClient customWebViewClient) {
    instance.customWebViewClient = customWebViewClient;
  }

  /**
   * Direct assignment again; a second call simply overwrites the field with the new object.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment.imageController")
  public static void injectImageController(AffiliateReferFriendFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateReferFriendFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Being public and static, this can set the share manager alone, without going through
   * injectMembers or any Provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment.shareManager")
  public static void injectShareManager(AffiliateReferFriendFragment instance,
      ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment.viewModel")
  public static void injectViewModel(AffiliateReferFriendFragment instance,
      AffiliateReferFriendFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Runs the thirteen assignments in a fixed order: android injector, six base fields, then six of
   * the fragment's own. A get() that throws stops the sequence, leaving earlier fields set and
   * later ones as they were.
   */
  @Override
  public void injectMembers(AffiliateReferFriendFragment instance) {
    // The fragment must be a DaggerFragment subtype for this library call to compile; its
    // dispatching injector is stored first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // Base fields are written by other classes' static helpers, so renaming them is a change
    // outside this injector.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The analytics and shared preferences fields come from a second base injector and are set
    // after the first group.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields start here and are set only after every base field is in place.
    injectShareManager(instance, shareManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAffiliateReferFriendJavaScriptInterface(instance, affiliateReferFriendJavaScriptInterfaceProvider.get());
    // Last assignment; each Provider is asked exactly once per injectMembers call, so every
    // fragment injected gets its own get() result for the web view client.
    injectCustomWebViewClient(instance, customWebViewClientProvider.get());
  }
}
