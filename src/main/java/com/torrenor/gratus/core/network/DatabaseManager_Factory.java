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
public final class DatabaseManager_Factory implements Factory<DatabaseManager> {
  @Override
  public DatabaseManager get() {
    return newInstance();
  }

  public static DatabaseManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseManager newInstance() {
    return new DatabaseManager();
  }

  private static final class InstanceHolder {
    private static final DatabaseManager_Factory INSTANCE = new DatabaseManager_Factory();
  }
}
