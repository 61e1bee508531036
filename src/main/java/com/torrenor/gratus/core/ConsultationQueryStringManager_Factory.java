/*
 * Supplies ConsultationQueryStringManager objects. They need no dependencies, so the factory has
 * no fields and no providers to resolve. Every get() and every newInstance call builds a fresh
 * manager.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConsultationQueryStringManager_Factory implements Factory<ConsultationQueryStringManager> {
  @Override
  public ConsultationQueryStringManager get() {
    return newInstance();
  }

  /**
   * All callers receive the same factory object held in InstanceHolder. This differs from the
   * factories that store providers, which return a new factory each time.
   */
  public static ConsultationQueryStringManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsultationQueryStringManager newInstance() {
    return new ConsultationQueryStringManager();
  }

  private static final class InstanceHolder {
    private static final ConsultationQueryStringManager_Factory INSTANCE = new ConsultationQueryStringManager_Factory();
  }
}
