/*
 * Supplies RxBus objects to Dagger. get delegates to newInstance, which constructs a new RxBus on
 * each call, while create returns one factory held in a lazily loaded holder class.
 */
package com.torrenor.gratus.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RxBus_Factory implements Factory<RxBus> {
  @Override
  public RxBus get() {
    return newInstance();
  }

  public static RxBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxBus newInstance() {
    return new RxBus();
  }

  private static final class InstanceHolder {
    private static final RxBus_Factory INSTANCE = new RxBus_Factory();
  }
}
