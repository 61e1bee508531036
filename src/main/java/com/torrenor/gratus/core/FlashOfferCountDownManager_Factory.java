/*
 * Supplies FlashOfferCountDownManager objects, which have no dependencies. create returns the one
 * factory held by InstanceHolder, and each get constructs a new manager through newInstance.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlashOfferCountDownManager_Factory implements Factory<FlashOfferCountDownManager> {
  @Override
  public FlashOfferCountDownManager get() {
    return newInstance();
  }

  public static FlashOfferCountDownManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlashOfferCountDownManager newInstance() {
    return new FlashOfferCountDownManager();
  }

  /**
   * Initialized by the JVM on first access from create, so INSTANCE is created exactly once.
   */
  private static final class InstanceHolder {
    private static final FlashOfferCountDownManager_Factory INSTANCE = new FlashOfferCountDownManager_Factory();
  }
}
