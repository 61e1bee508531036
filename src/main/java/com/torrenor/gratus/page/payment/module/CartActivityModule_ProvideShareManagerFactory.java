/*
 * Assembles a ShareManager for the cart activity from the activity, a PackageHelper, an IWXAPI
 * handle, and the Facebook, analytics and region managers. Each of these comes through a Provider
 * and is resolved inside get(), then passed in a fixed order to the module's provideShareManager.
 * A null result is rejected. The binding is unqualified and recorded under ActivityScope.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  private final CartActivityModule module;

  private final Provider<CartActivity> activityProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  /**
   * IWXAPI is requested without a qualifier, so the graph must hold exactly one unqualified IWXAPI
   * binding for this factory to be wired.
   */
  private final Provider<IWXAPI> iwxapiProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public CartActivityModule_ProvideShareManagerFactory(CartActivityModule module,
      Provider<CartActivity> activityProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> iwxapiProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.iwxapiProvider = iwxapiProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ShareManager get() {
    // Arguments resolve left to right: activity, package helper, IWXAPI, Facebook, analytics, then
    // region. An exception from one provider leaves the later ones unasked, and the module is not
    // called.
    return provideShareManager(module, activityProvider.get(), packageHelperProvider.get(), iwxapiProvider.get(), facebookManagerProvider.get(), analyticsManagerProvider.get(), regionManagerProvider.get());
  }

  public static CartActivityModule_ProvideShareManagerFactory create(CartActivityModule module,
      Provider<CartActivity> activityProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> iwxapiProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new CartActivityModule_ProvideShareManagerFactory(module, activityProvider, packageHelperProvider, iwxapiProvider, facebookManagerProvider, analyticsManagerProvider, regionManagerProvider);
  }

  /**
   * Callers that already hold all six values can use this directly; it does no resolution of its
   * own, only the module call and the null check.
   */
  public static ShareManager provideShareManager(CartActivityModule instance,
      CartActivity activity, PackageHelper packageHelper, IWXAPI iwxapi,
      FacebookManager facebookManager, AnalyticsManager analyticsManager,
      RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareManager(activity, packageHelper, iwxapi, facebookManager, analyticsManager, regionManager));
  }
}
