/*
 * Supplies RefreshTokenInterceptor instances. get() asks each of the three providers for a value
 * on every call and passes the Application, UserManager and RefreshTokenClient, in that order, to
 * the constructor through newInstance. create wraps the providers in a new factory, and
 * newInstance builds the interceptor from values already in hand. The singleton scope appears only
 * as metadata. This class keeps no instance, so each get() builds a new interceptor unless the
 * caller caches it.
 */
package com.torrenor.gratus.core.network.interceptor;

import android.app.Application;

import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.RefreshTokenClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RefreshTokenClient> refreshTokenClientProvider;

  public RefreshTokenInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RefreshTokenClient> refreshTokenClientProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.refreshTokenClientProvider = refreshTokenClientProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Providers are read lazily here, not in the constructor, so each dependency is resolved only
    // when an interceptor is actually built.
    return newInstance(applicationProvider.get(), userManagerProvider.get(), refreshTokenClientProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RefreshTokenClient> refreshTokenClientProvider) {
    return new RefreshTokenInterceptor_Factory(applicationProvider, userManagerProvider, refreshTokenClientProvider);
  }

  public static RefreshTokenInterceptor newInstance(Application application,
      UserManager userManager, RefreshTokenClient refreshTokenClient) {
    return new RefreshTokenInterceptor(application, userManager, refreshTokenClient);
  }
}
