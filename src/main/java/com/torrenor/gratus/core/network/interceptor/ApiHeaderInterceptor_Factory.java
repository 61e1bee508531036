/*
 * Supplies ApiHeaderInterceptor instances to the dependency graph. get() pulls a UserManager from
 * its provider on every call and passes it to the constructor through newInstance. The static
 * create and newInstance let callers build the factory or the interceptor directly. The singleton
 * scope is recorded only as metadata, so any caching is left to whoever holds this factory.
 */
package com.torrenor.gratus.core.network.interceptor;

import com.torrenor.gratus.core.UserManager;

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
public final class ApiHeaderInterceptor_Factory implements Factory<ApiHeaderInterceptor> {
  private final Provider<UserManager> userManagerProvider;

  public ApiHeaderInterceptor_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ApiHeaderInterceptor get() {
    return newInstance(userManagerProvider.get());
  }

  public static ApiHeaderInterceptor_Factory create(Provider<UserManager> userManagerProvider) {
    return new ApiHeaderInterceptor_Factory(userManagerProvider);
  }

  public static ApiHeaderInterceptor newInstance(UserManager userManager) {
    return new ApiHeaderInterceptor(userManager);
  }
}
