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
public final class ShoppingCartGuidManager_Factory implements Factory<ShoppingCartGuidManager> {
  @Override
  public ShoppingCartGuidManager get() {
    return newInstance();
  }

  public static ShoppingCartGuidManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingCartGuidManager newInstance() {
    return new ShoppingCartGuidManager();
  }

  private static final class InstanceHolder {
    private static final ShoppingCartGuidManager_Factory INSTANCE = new ShoppingCartGuidManager_Factory();
  }
}
