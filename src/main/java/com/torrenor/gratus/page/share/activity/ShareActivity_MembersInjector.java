/*
 * Fills the injectable fields of an existing ShareActivity from fourteen providers. injectMembers
 * sets the fields in three groups: first the DaggerAppCompatActivity field, then six BaseActivity
 * fields through BaseActivity_MembersInjector, and last seven ShareActivity fields through the
 * static inject methods of this class. Every call resolves all fourteen providers. Each helper
 * assigns the field directly, so ShareActivity must declare those fields non-private and keep them
 * reachable from this package.
 */
package com.torrenor.gratus.page.share.activity;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.share.viewmodel.ShareActivityViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  /**
   * Feeds the superclass's android injector, the first field set in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The next six providers feed fields declared on BaseActivity rather than on ShareActivity.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  /**
   * The remaining seven providers, starting here, feed fields declared on ShareActivity itself.
   */
  private final Provider<IWXAPI> iwxapiProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  private final Provider<ShareActivityViewModel> viewModelProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without resolving any of them. The fourteen types are all distinct, so a
   * reordered argument is caught at compile time.
   */
  public ShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<IWXAPI> iwxapiProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<ShareActivityViewModel> viewModelProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.iwxapiProvider = iwxapiProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ShareActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<IWXAPI> iwxapiProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<ShareActivityViewModel> viewModelProvider,
      Provider<Gson> gsonProvider) {
    // Passes the providers positionally, in the same order as the constructor parameters.
    return new ShareActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, iwxapiProvider, imageControllerProvider, shareManagerProvider, regionManagerProvider, packageHelperProvider, viewModelProvider, gsonProvider);
  }

  /**
   * Assigns the fields on an activity that already exists, so the fields stay null until this runs
   * and code must not read them before then. Each line calls get() on its provider, so unscoped
   * bindings give this activity fresh objects.
   */
  @Override
  public void injectMembers(ShareActivity instance) {
    // Superclass fields are set first: the android injector here, then the BaseActivity group.
    // Fields declared higher in the hierarchy are therefore filled before those of ShareActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // From here on the fields belong to ShareActivity and are set through the static helpers
    // below, in the order the providers were declared.
    injectIwxapi(instance, iwxapiProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectPackageHelper(instance, packageHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this helper writes. The assignment is
   * a plain field write with no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.share.activity.ShareActivity.iwxapi")
  public static void injectIwxapi(ShareActivity instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }

  /**
   * Writes the imageController field directly, the same way as the other helpers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.share.activity.ShareActivity.imageController")
  public static void injectImageController(ShareActivity instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  /**
   * Plain field assignment; a second call replaces any earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.share.activity.ShareActivity.shareManager")
  public static void injectShareManager(ShareActivity instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  /**
   * Writes regionManager with no check on the value it receives.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.share.activity.ShareActivity.regionManager")
  public static void injectRegionManager(ShareActivity instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Writes packageHelper directly; the field must stay accessible from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.share.activity.ShareActivity.packageHelper")
  public static void injectPackageHelper(ShareActivity instance, PackageHelper packageHelper) {
    instance.packageHelper = packageHelper;
  }

  /**
   * The view model comes from its provider, so whether each activity gets its own instance depends
   * on that binding's scope.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.share.activity.ShareActivity.viewModel")
  public static void injectViewModel(ShareActivity instance, ShareActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the Gson instance, the last field set in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.share.activity.ShareActivity.gson")
  public static void injectGson(ShareActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
