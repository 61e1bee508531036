/*
 * Produces the SinaWeiboManager for MainActivityCN. get() resolves the activity and the
 * RegionManager from their providers and hands them to provideSinaWeiboManager. That method calls
 * the module's createSinaWeiboManager and rejects a null result.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.page.main.activity.MainActivityCN;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityCNModule_ProvideSinaWeiboManagerFactory implements Factory<SinaWeiboManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> activityProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityCNModule_ProvideSinaWeiboManagerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> activityProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the activity is fetched before the RegionManager;
   * both are fetched fresh on each call, despite the ActivityScope metadata.
   */
  @Override
  public SinaWeiboManager get() {
    return provideSinaWeiboManager(module, activityProvider.get(), regionManagerProvider.get());
  }

  public static MainActivityCNModule_ProvideSinaWeiboManagerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> activityProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new MainActivityCNModule_ProvideSinaWeiboManagerFactory(module, activityProvider, regionManagerProvider);
  }

  /**
   * Static, so it can run without a factory; a null from the module throws.
   */
  public static SinaWeiboManager provideSinaWeiboManager(MainActivityCNModule instance,
      MainActivityCN activity, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.createSinaWeiboManager(activity, regionManager));
  }
}
