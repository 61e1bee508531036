/*
 * Fills the injected fields of a CartActivity from fourteen providers, one per field.
 * injectMembers sets the fields in a fixed order: first the android injector through
 * DaggerAppCompatActivity_MembersInjector, then six fields through BaseActivity_MembersInjector,
 * then the seven fields CartActivity declares, each through a static helper in this class. Each
 * helper is a single field assignment, so one field can be set without touching the rest.
 */
package com.torrenor.gratus.page.payment.activity;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  // Providers are kept, not their values: nothing is resolved until injectMembers calls get, so
  // every injection asks each provider again.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Supplies the CompositeDisposable stored in renderDisposables. Whether each activity gets its
  // own instance depends on how that binding is scoped.
  private final Provider<CompositeDisposable> renderDisposablesProvider;

  // Only stores the providers and checks none for null, so a null provider fails with
  // NullPointerException when injectMembers calls its get.
  public CartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeDisposable> renderDisposablesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.renderDisposablesProvider = renderDisposablesProvider;
  }

  // Forwards its arguments to the constructor in the same order and returns the result typed as
  // MembersInjector<CartActivity>.
  public static MembersInjector<CartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeDisposable> renderDisposablesProvider) {
    return new CartActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, purchaseRepositoryProvider, shoppingCartGuidManagerProvider, userManagerProvider, renderDisposablesProvider);
  }

  // The calls run one after another, so if a provider's get throws, the fields before it are
  // already set and the later ones stay at their old values. Calling this twice replaces every
  // injected reference with whatever the providers return the second time.
  @Override
  public void injectMembers(CartActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // From here on the targets are CartActivity's own fields, set by this class's static helpers
    // rather than by another injector.
    injectRegionManager(instance, regionManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectShoppingCartGuidManager(instance, shoppingCartGuidManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRenderDisposables(instance, renderDisposablesProvider.get());
  }

  // Writes the field directly, so CartActivity.regionManager must be visible from this package.
  // The annotation names the exact field that each helper writes.
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.CartActivity.regionManager")
  public static void injectRegionManager(CartActivity instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.CartActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(CartActivity instance,
      FragmentFlowManager fragmentFlowManager) {
    // Overwrites any value already in the field; the helpers never read the old value.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.CartActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CartActivity instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.CartActivity.purchaseRepository")
  public static void injectPurchaseRepository(CartActivity instance,
      PurchaseRepository purchaseRepository) {
    // Stores the repository reference as given: no helper checks its argument, so a null from a
    // provider ends up in the field.
    instance.purchaseRepository = purchaseRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.CartActivity.shoppingCartGuidManager")
  public static void injectShoppingCartGuidManager(CartActivity instance,
      ShoppingCartGuidManager shoppingCartGuidManager) {
    instance.shoppingCartGuidManager = shoppingCartGuidManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.CartActivity.userManager")
  public static void injectUserManager(CartActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.CartActivity.renderDisposables")
  public static void injectRenderDisposables(CartActivity instance,
      CompositeDisposable renderDisposables) {
    // The last assignment in injectMembers, so the activity holds a disposable container only once
    // every earlier field has been set without a failure.
    instance.renderDisposables = renderDisposables;
  }
}
