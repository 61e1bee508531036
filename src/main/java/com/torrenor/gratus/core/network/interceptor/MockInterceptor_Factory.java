/*
 * Supplies MockInterceptor instances. get() asks the provider for a MockConfig on every call and
 * passes it through newInstance to the constructor. create wraps a provider in a new factory. The
 * singleton scope appears only as metadata, so any caching is left to the holder of this factory.
 */
package com.torrenor.gratus.core.network.interceptor;

import com.torrenor.gratus.core.network.MockConfig;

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
public final class MockInterceptor_Factory implements Factory<MockInterceptor> {
  private final Provider<MockConfig> configProvider;

  public MockInterceptor_Factory(Provider<MockConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public MockInterceptor get() {
    return newInstance(configProvider.get());
  }

  public static MockInterceptor_Factory create(Provider<MockConfig> configProvider) {
    return new MockInterceptor_Factory(configProvider);
  }

  public static MockInterceptor newInstance(MockConfig config) {
    return new MockInterceptor(config);
  }
}
