/*
 * Supplies the SinaWeiboManager binding by resolving MainActivity and RegionManager and passing
 * both to the module's createSinaWeiboManager. Like the other factories of this module, it stores
 * providers, resolves them only inside get, and rejects a null result.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.page.main.activity.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideSinaWeiboManagerFactory
    implements Factory<SinaWeiboManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  /**
   * RegionManager is also a dependency of the FragmentFlowManager and ShareManager bindings. All
   * three take it from a provider, so whether they share one instance depends on how that binding
   * is scoped in the component.
   */
  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityModule_ProvideSinaWeiboManagerFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public SinaWeiboManager get() {
    // The activity is resolved before the RegionManager, and each get resolves both again and
    // calls the module anew.
    return provideSinaWeiboManager(module, activityProvider.get(), regionManagerProvider.get());
  }

  public static MainActivityModule_ProvideSinaWeiboManagerFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new MainActivityModule_ProvideSinaWeiboManagerFactory(
        module, activityProvider, regionManagerProvider);
  }

  public static SinaWeiboManager provideSinaWeiboManager(
      MainActivityModule instance, MainActivity activity, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.createSinaWeiboManager(activity, regionManager));
  }
}
