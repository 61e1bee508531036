/*
 * Supplies SinaWeiboManager instances to the Dagger graph by delegating to
 * LoginActivityModule.provideSinaWeiboManager. The factory holds the module plus providers for the
 * LoginActivity and the RegionManager. Each get call pulls one value from each provider and passes
 * them, with the module, to the static provideSinaWeiboManager, which rejects a null result.
 * Callers that already hold the activity and region manager can call that static method directly
 * and skip the providers.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.page.login.activity.LoginActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginActivityModule_ProvideSinaWeiboManagerFactory implements Factory<SinaWeiboManager> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public LoginActivityModule_ProvideSinaWeiboManagerFactory(LoginActivityModule module,
      Provider<LoginActivity> activityProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public SinaWeiboManager get() {
    // The activity is fetched before the region manager because Java evaluates arguments left to
    // right; whether either is a fresh object depends on how its provider is scoped.
    return provideSinaWeiboManager(module, activityProvider.get(), regionManagerProvider.get());
  }

  public static LoginActivityModule_ProvideSinaWeiboManagerFactory create(LoginActivityModule module,
      Provider<LoginActivity> activityProvider, Provider<RegionManager> regionManagerProvider) {
    return new LoginActivityModule_ProvideSinaWeiboManagerFactory(module, activityProvider, regionManagerProvider);
  }

  public static SinaWeiboManager provideSinaWeiboManager(LoginActivityModule instance,
      LoginActivity activity, RegionManager regionManager) {
    // Fails with a NullPointerException if the module method returns null, so a missing manager is
    // reported here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSinaWeiboManager(activity, regionManager));
  }
}
