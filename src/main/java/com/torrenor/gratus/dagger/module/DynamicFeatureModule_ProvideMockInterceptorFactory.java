/*
 * Builds a MockInterceptor by calling the module's provideMockInterceptor with a MockConfig. get()
 * fetches that MockConfig from its provider on every call and passes it, with the module, to the
 * static provideMockInterceptor. A caller that already holds a MockConfig can call the static
 * method directly.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.network.MockConfig;
import com.torrenor.gratus.core.network.interceptor.MockInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideMockInterceptorFactory
    implements Factory<MockInterceptor> {
  private final DynamicFeatureModule module;

  /**
   * Held as a provider, so the MockConfig is not resolved when the factory is built, only each
   * time get() runs.
   */
  private final Provider<MockConfig> mockConfigProvider;

  public DynamicFeatureModule_ProvideMockInterceptorFactory(
      DynamicFeatureModule module, Provider<MockConfig> mockConfigProvider) {
    this.module = module;
    this.mockConfigProvider = mockConfigProvider;
  }

  @Override
  public MockInterceptor get() {
    return provideMockInterceptor(module, mockConfigProvider.get());
  }

  public static DynamicFeatureModule_ProvideMockInterceptorFactory create(
      DynamicFeatureModule module, Provider<MockConfig> mockConfigProvider) {
    return new DynamicFeatureModule_ProvideMockInterceptorFactory(module, mockConfigProvider);
  }

  public static MockInterceptor provideMockInterceptor(
      DynamicFeatureModule instance, MockConfig mockConfig) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideMockInterceptor(mockConfig));
  }
}
