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
public final class ShoppingCartParameterManager_Factory implements Factory<ShoppingCartParameterManager> {
  @Override
  public ShoppingCartParameterManager get() {
    return newInstance();
  }

  public static ShoppingCartParameterManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingCartParameterManager newInstance() {
    return new ShoppingCartParameterManager();
  }

  private static final class InstanceHolder {
    private static final ShoppingCartParameterManager_Factory INSTANCE = new ShoppingCartParameterManager_Factory();
  }
}
