/*
 * Supplies WebPaymentManager objects to Dagger through its Factory interface; the manager takes no
 * constructor arguments.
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
public final class WebPaymentManager_Factory implements Factory<WebPaymentManager> {
  @Override
  public WebPaymentManager get() {
    // Nothing is stored between calls, so each get() call builds a separate WebPaymentManager.
    return newInstance();
  }

  public static WebPaymentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebPaymentManager newInstance() {
    return new WebPaymentManager();
  }

  // Class initialization runs once, on first use of create(), so all callers share this single
  // factory.
  private static final class InstanceHolder {
    private static final WebPaymentManager_Factory INSTANCE = new WebPaymentManager_Factory();
  }
}
