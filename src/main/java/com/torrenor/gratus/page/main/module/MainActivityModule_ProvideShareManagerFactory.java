/*
 * Supplies the ShareManager binding. It resolves six dependencies (the activity, PackageHelper,
 * IWXAPI, FacebookManager, AnalyticsManager and RegionManager) and passes them with the module to
 * createShareManager. The component calls create once to wire the providers, then calls get each
 * time a ShareManager is needed. Nothing is resolved until get, and the result is checked for null
 * before it is returned.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideShareManagerFactory
    implements Factory<ShareManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  /**
   * IWXAPI comes from the imported com.tencent.mm.opensdk package and is supplied by whatever
   * binding the component has for it; this factory does not build it.
   */
  private final Provider<IWXAPI> wxApiProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityModule_ProvideShareManagerFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.wxApiProvider = wxApiProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ShareManager get() {
    // Arguments are evaluated left to right, so the activity provider runs first and the
    // RegionManager provider last; if any provider throws, createShareManager is not reached and
    // later providers are not asked.
    return provideShareManager(
        module,
        activityProvider.get(),
        packageHelperProvider.get(),
        wxApiProvider.get(),
        facebookManagerProvider.get(),
        analyticsManagerProvider.get(),
        regionManagerProvider.get());
  }

  /**
   * Static wiring method; it takes the providers in the same order as the constructor and resolves
   * none of them.
   */
  public static MainActivityModule_ProvideShareManagerFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new MainActivityModule_ProvideShareManagerFactory(
        module,
        activityProvider,
        packageHelperProvider,
        wxApiProvider,
        facebookManagerProvider,
        analyticsManagerProvider,
        regionManagerProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers; a null from
   * createShareManager is turned into a NullPointerException.
   */
  public static ShareManager provideShareManager(
      MainActivityModule instance,
      MainActivity activity,
      PackageHelper packageHelper,
      IWXAPI wxApi,
      FacebookManager facebookManager,
      AnalyticsManager analyticsManager,
      RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.createShareManager(
            activity, packageHelper, wxApi, facebookManager, analyticsManager, regionManager));
  }
}
