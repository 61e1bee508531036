/*
 * Supplies DoctorCodeManager objects, which need no dependencies. create returns one shared
 * factory, and each get on it constructs a new DoctorCodeManager.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DoctorCodeManager_Factory implements Factory<DoctorCodeManager> {
  @Override
  public DoctorCodeManager get() {
    return newInstance();
  }

  public static DoctorCodeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctorCodeManager newInstance() {
    return new DoctorCodeManager();
  }

  /**
   * The JVM initializes this nested class once, on its first use in create, so INSTANCE is built
   * lazily and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final DoctorCodeManager_Factory INSTANCE = new DoctorCodeManager_Factory();
  }
}
