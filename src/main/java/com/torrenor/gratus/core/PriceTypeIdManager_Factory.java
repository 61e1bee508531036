package com.torrenor.gratus.core;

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
public final class PriceTypeIdManager_Factory implements Factory<PriceTypeIdManager> {
  @Override
  public PriceTypeIdManager get() {
    return newInstance();
  }

  public static PriceTypeIdManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceTypeIdManager newInstance() {
    return new PriceTypeIdManager();
  }

  private static final class InstanceHolder {
    private static final PriceTypeIdManager_Factory INSTANCE = new PriceTypeIdManager_Factory();
  }
}
