/*
 * Creates CommunityManager objects with its no-argument constructor. get() delegates to
 * newInstance, so both paths yield a new object on each call.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunityManager_Factory implements Factory<CommunityManager> {
  @Override
  public CommunityManager get() {
    return newInstance();
  }

  public static CommunityManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityManager newInstance() {
    return new CommunityManager();
  }

  /**
   * The holder class defers building the single factory until create first reads INSTANCE. JVM
   * class initialization runs that setup only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final CommunityManager_Factory INSTANCE = new CommunityManager_Factory();
  }
}
