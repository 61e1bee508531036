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
public final class IsWhitinManager_Factory implements Factory<IsWhitinManager> {
  @Override
  public IsWhitinManager get() {
    return newInstance();
  }

  public static IsWhitinManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsWhitinManager newInstance() {
    return new IsWhitinManager();
  }

  private static final class InstanceHolder {
    private static final IsWhitinManager_Factory INSTANCE = new IsWhitinManager_Factory();
  }
}
