/*
 * Supplies FpsPaymentManager objects to Dagger through its Factory interface; the manager's
 * constructor takes no arguments.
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
public final class FpsPaymentManager_Factory implements Factory<FpsPaymentManager> {
  @Override
  public FpsPaymentManager get() {
    // Nothing is cached here, so each get() call builds a fresh manager even though the scope
    // metadata says Singleton.
    return newInstance();
  }

  public static FpsPaymentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FpsPaymentManager newInstance() {
    return new FpsPaymentManager();
  }

  // The JVM initializes this holder once, on the first create() call, so every create() call
  // returns the same factory.
  private static final class InstanceHolder {
    private static final FpsPaymentManager_Factory INSTANCE = new FpsPaymentManager_Factory();
  }
}
