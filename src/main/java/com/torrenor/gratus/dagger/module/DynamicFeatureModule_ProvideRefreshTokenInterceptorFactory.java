/*
 * Builds a RefreshTokenInterceptor from the Application, the UserManager and a RefreshTokenClient,
 * each held as a provider. get() resolves the three and hands them, with the module, to the static
 * provideRefreshTokenInterceptor. That method passes the same arguments to the module's method and
 * null-checks the result. RefreshTokenClient is the same type that the refresh-token client
 * factory in this package builds from a Retrofit.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;

import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.RefreshTokenClient;
import com.torrenor.gratus.core.network.interceptor.RefreshTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory
    implements Factory<RefreshTokenInterceptor> {
  private final DynamicFeatureModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Resolved lazily, so the RefreshTokenClient and whatever it depends on are built only when
   * get() runs, not when this factory is constructed.
   */
  private final Provider<RefreshTokenClient> refreshTokenClientProvider;

  public DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory(
      DynamicFeatureModule module,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RefreshTokenClient> refreshTokenClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.refreshTokenClientProvider = refreshTokenClientProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Arguments are evaluated left to right, so the Application provider is called first. An
    // exception from any provider stops construction before the module is called.
    return provideRefreshTokenInterceptor(
        module,
        applicationProvider.get(),
        userManagerProvider.get(),
        refreshTokenClientProvider.get());
  }

  public static DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory create(
      DynamicFeatureModule module,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RefreshTokenClient> refreshTokenClientProvider) {
    // Equivalent to the constructor, with arguments in the same order.
    return new DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory(
        module, applicationProvider, userManagerProvider, refreshTokenClientProvider);
  }

  public static RefreshTokenInterceptor provideRefreshTokenInterceptor(
      DynamicFeatureModule instance,
      Application application,
      UserManager userManager,
      RefreshTokenClient refreshTokenClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRefreshTokenInterceptor(application, userManager, refreshTokenClient));
  }
}
