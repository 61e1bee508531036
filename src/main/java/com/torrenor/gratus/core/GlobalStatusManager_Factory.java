/*
 * Provides GlobalStatusManager objects, which take no constructor arguments. The factory itself is
 * a single shared object from InstanceHolder, and get returns a new GlobalStatusManager every time
 * it is called.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlobalStatusManager_Factory implements Factory<GlobalStatusManager> {
  @Override
  public GlobalStatusManager get() {
    return newInstance();
  }

  public static GlobalStatusManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalStatusManager newInstance() {
    return new GlobalStatusManager();
  }

  private static final class InstanceHolder {
    private static final GlobalStatusManager_Factory INSTANCE = new GlobalStatusManager_Factory();
  }
}
