/*
 * Supplies CodeManager objects through a factory with no fields, since CodeManager has a
 * no-argument constructor.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CodeManager_Factory implements Factory<CodeManager> {
  @Override
  public CodeManager get() {
    return newInstance();
  }

  public static CodeManager_Factory create() {
    // Returns the one factory from the holder class, created the first time create runs. Sharing
    // it costs nothing because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static CodeManager newInstance() {
    return new CodeManager();
  }

  private static final class InstanceHolder {
    private static final CodeManager_Factory INSTANCE = new CodeManager_Factory();
  }
}
