/*
 * Supplies an ApiHeaderInterceptor that DynamicFeatureModule builds from a UserManager. Each get()
 * call pulls a UserManager from its Provider and hands it, with the held module, to the static
 * provide method. That method forwards the call to the module and throws a NullPointerException if
 * the module returns null.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideApiHeaderInterceptorFactory implements Factory<ApiHeaderInterceptor> {
  private final DynamicFeatureModule module;

  private final Provider<UserManager> userManagerProvider;

  public DynamicFeatureModule_ProvideApiHeaderInterceptorFactory(DynamicFeatureModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  // Nothing is cached in this class. Every call runs the module method again, so any reuse of one
  // interceptor has to come from whoever holds this factory.
  @Override
  public ApiHeaderInterceptor get() {
    return provideApiHeaderInterceptor(module, userManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideApiHeaderInterceptorFactory create(DynamicFeatureModule module,
      Provider<UserManager> userManagerProvider) {
    return new DynamicFeatureModule_ProvideApiHeaderInterceptorFactory(module, userManagerProvider);
  }

  // This entry point is static so a caller that already holds a UserManager can skip the Provider.
  // A null instance fails at the module call.
  public static ApiHeaderInterceptor provideApiHeaderInterceptor(DynamicFeatureModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHeaderInterceptor(userManager));
  }
}
