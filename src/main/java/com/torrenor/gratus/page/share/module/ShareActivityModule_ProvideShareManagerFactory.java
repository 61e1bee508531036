/*
 * Supplies a ShareManager to Dagger's object graph by delegating to
 * ShareActivityModule.provideShareManager with six dependencies. The factory stores the module and
 * one Provider per dependency, and resolves nothing until get() is called. Each get() pulls a
 * value from every provider, passes them to the module method, and rejects a null result. The
 * static provideShareManager does the same work for callers that already hold the six values.
 */
package com.torrenor.gratus.page.share.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.page.share.activity.ShareActivity;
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
public final class ShareActivityModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  /**
   * Kept as a reference, so any state the module holds is shared by every get() call on this
   * factory.
   */
  private final ShareActivityModule module;

  private final Provider<ShareActivity> activityProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  private final Provider<IWXAPI> wxAPIProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public ShareActivityModule_ProvideShareManagerFactory(ShareActivityModule shareActivityModule,
      Provider<ShareActivity> activityProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> wxAPIProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = shareActivityModule;
    this.activityProvider = activityProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.wxAPIProvider = wxAPIProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Only wraps the constructor and calls no provider, so building the factory never forces a
   * dependency to be created.
   */
  public static ShareActivityModule_ProvideShareManagerFactory create(
      ShareActivityModule shareActivityModule, Provider<ShareActivity> activityProvider,
      Provider<PackageHelper> packageHelperProvider, Provider<IWXAPI> wxAPIProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new ShareActivityModule_ProvideShareManagerFactory(shareActivityModule, activityProvider, packageHelperProvider, wxAPIProvider, facebookManagerProvider, analyticsManagerProvider, regionManagerProvider);
  }

  public static ShareManager provideShareManager(ShareActivityModule instance,
      ShareActivity activity, PackageHelper packageHelper, IWXAPI wxApi,
      FacebookManager facebookManager, AnalyticsManager analyticsManager,
      RegionManager regionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null ShareManager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideShareManager(activity, packageHelper, wxApi, facebookManager, analyticsManager, regionManager));
  }

  @Override
  public ShareManager get() {
    // Every provider is read again on each call, in the order of the module method's parameters,
    // so an unscoped dependency can differ between two calls.
    return provideShareManager(module, activityProvider.get(), packageHelperProvider.get(), wxAPIProvider.get(), facebookManagerProvider.get(), analyticsManagerProvider.get(), regionManagerProvider.get());
  }
}
