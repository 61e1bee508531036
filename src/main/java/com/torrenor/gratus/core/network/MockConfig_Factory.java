package com.torrenor.gratus.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MockConfig_Factory implements Factory<MockConfig> {
  @Override
  public MockConfig get() {
    return newInstance();
  }

  public static MockConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockConfig newInstance() {
    return new MockConfig();
  }

  private static final class InstanceHolder {
    private static final MockConfig_Factory INSTANCE = new MockConfig_Factory();
  }
}
