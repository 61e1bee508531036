/*
 * Supplies PayMeManager objects to Dagger through its Factory interface, with no constructor
 * arguments to fetch.
 */
package com.torrenor.gratus.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PayMeManager_Factory implements Factory<PayMeManager> {
  @Override
  public PayMeManager get() {
    // Delegates to newInstance(), so every get() call returns a new PayMeManager.
    return newInstance();
  }

  public static PayMeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayMeManager newInstance() {
    return new PayMeManager();
  }

  // Loaded on the first create() call; the JVM initializes it once, so create() always returns
  // this one factory.
  private static final class InstanceHolder {
    private static final PayMeManager_Factory INSTANCE = new PayMeManager_Factory();
  }
}
