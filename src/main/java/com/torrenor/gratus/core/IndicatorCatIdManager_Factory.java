/*
 * Builds IndicatorCatIdManager objects, which need no dependencies, so one shared factory serves
 * every caller.
 */
package com.torrenor.gratus.core;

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
public final class IndicatorCatIdManager_Factory implements Factory<IndicatorCatIdManager> {
  @Override
  public IndicatorCatIdManager get() {
    return newInstance();
  }

  public static IndicatorCatIdManager_Factory create() {
    // Returns the same factory each time instead of allocating a new one, but get still creates a
    // new manager on every call.
    return InstanceHolder.INSTANCE;
  }

  public static IndicatorCatIdManager newInstance() {
    return new IndicatorCatIdManager();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the factory until create first touches it, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final IndicatorCatIdManager_Factory INSTANCE = new IndicatorCatIdManager_Factory();
  }
}
