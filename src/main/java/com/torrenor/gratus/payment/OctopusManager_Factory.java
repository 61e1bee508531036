/*
 * Builds OctopusManager objects for Dagger, giving each one the LocaleManager that an injected
 * Provider returns at the moment get() runs.
 */
package com.torrenor.gratus.payment;

import com.torrenor.gratus.core.LocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OctopusManager_Factory implements Factory<OctopusManager> {
  // A provider is kept instead of a resolved LocaleManager, so the lookup waits until each get()
  // call.
  private final Provider<LocaleManager> localeManagerProvider;

  public OctopusManager_Factory(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public OctopusManager get() {
    return newInstance(localeManagerProvider.get());
  }

  // A new factory is made on each call because every factory carries its own provider; there is no
  // shared holder as in the factories without arguments.
  public static OctopusManager_Factory create(Provider<LocaleManager> localeManagerProvider) {
    return new OctopusManager_Factory(localeManagerProvider);
  }

  public static OctopusManager newInstance(LocaleManager localeManager) {
    return new OctopusManager(localeManager);
  }
}
