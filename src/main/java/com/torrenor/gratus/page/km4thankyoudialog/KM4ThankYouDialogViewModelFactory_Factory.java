/*
 * Supplies KM4ThankYouDialogViewModelFactory objects, which have no dependencies. get() makes a
 * new one each time via newInstance(), whereas create() always returns the same factory instance.
 */
package com.torrenor.gratus.page.km4thankyoudialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KM4ThankYouDialogViewModelFactory_Factory implements Factory<KM4ThankYouDialogViewModelFactory> {
  @Override
  public KM4ThankYouDialogViewModelFactory get() {
    return newInstance();
  }

  public static KM4ThankYouDialogViewModelFactory_Factory create() {
    return KM4ThankYouDialogViewModelFactory_Factory.InstanceHolder.INSTANCE;
  }

  public static KM4ThankYouDialogViewModelFactory newInstance() {
    return new KM4ThankYouDialogViewModelFactory();
  }

  /**
   * The JVM initialises this nested class once, when create() first reads INSTANCE, so a single
   * factory is built lazily and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final KM4ThankYouDialogViewModelFactory_Factory INSTANCE = new KM4ThankYouDialogViewModelFactory_Factory();
  }
}
