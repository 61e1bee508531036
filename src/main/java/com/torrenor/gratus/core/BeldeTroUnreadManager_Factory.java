/*
 * Creates BeldeTroUnreadManager objects. Both the static create and the constructor just wrap a
 * UserManager provider, and newInstance is the direct path for a caller that already holds a
 * UserManager.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Depends only on UserManager, which is fetched from its provider on every get(). Each call yields
 * a new BeldeTroUnreadManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BeldeTroUnreadManager_Factory implements Factory<BeldeTroUnreadManager> {
  private final Provider<UserManager> userManagerProvider;

  public BeldeTroUnreadManager_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BeldeTroUnreadManager get() {
    return newInstance(userManagerProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the factories here that take no dependencies, there
   * is no shared instance, because each factory keeps its own provider.
   */
  public static BeldeTroUnreadManager_Factory create(Provider<UserManager> userManagerProvider) {
    return new BeldeTroUnreadManager_Factory(userManagerProvider);
  }

  public static BeldeTroUnreadManager newInstance(UserManager userManager) {
    return new BeldeTroUnreadManager(userManager);
  }
}
