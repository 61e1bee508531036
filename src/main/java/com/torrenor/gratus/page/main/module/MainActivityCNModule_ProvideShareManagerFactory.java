/*
 * Builds the ShareManager for MainActivityCN from six dependencies: the activity, PackageHelper,
 * IWXAPI, FacebookManager, AnalyticsManager and RegionManager. get() resolves each provider and
 * passes the results to the static provideShareManager. That method calls the module's
 * createShareManager and null-checks the result. create() builds the factory from the module and
 * the providers without resolving any of them, so nothing is fetched until get() runs.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.page.main.activity.MainActivityCN;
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
public final class MainActivityCNModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  /**
   * Module whose createShareManager does the construction; the same instance serves every get()
   * call.
   */
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> activityProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityCNModule_ProvideShareManagerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> activityProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> iwxapiProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.iwxapiProvider = iwxapiProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Resolves all six providers from left to right before the module is called, so an exception
   * from one provider stops the later ones and createShareManager never runs. Nothing is cached
   * between calls.
   */
  @Override
  public ShareManager get() {
    return provideShareManager(module, activityProvider.get(), packageHelperProvider.get(), iwxapiProvider.get(), facebookManagerProvider.get(), analyticsManagerProvider.get(), regionManagerProvider.get());
  }

  /**
   * Takes the same seven arguments, in the same order, as the constructor; the providers are only
   * stored here.
   */
  public static MainActivityCNModule_ProvideShareManagerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> activityProvider,
      Provider<PackageHelper> packageHelperProvider, Provider<IWXAPI> iwxapiProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RegionManager> regionManagerProvider) {
    return new MainActivityCNModule_ProvideShareManagerFactory(module, activityProvider, packageHelperProvider, iwxapiProvider, facebookManagerProvider, analyticsManagerProvider, regionManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies skip the factory; a null from
   * createShareManager ends in an exception rather than a null ShareManager.
   */
  public static ShareManager provideShareManager(MainActivityCNModule instance,
      MainActivityCN activity, PackageHelper packageHelper, IWXAPI iwxapi,
      FacebookManager facebookManager, AnalyticsManager analyticsManager,
      RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.createShareManager(activity, packageHelper, iwxapi, facebookManager, analyticsManager, regionManager));
  }
}
