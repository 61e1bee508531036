/*
 * Builds CampaignIdManager objects, which take no dependencies, so the factory needs no state.
 * create always returns the one factory held in InstanceHolder, which the JVM initializes on first
 * access. get() still makes a new CampaignIdManager on every call.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CampaignIdManager_Factory implements Factory<CampaignIdManager> {
  @Override
  public CampaignIdManager get() {
    return newInstance();
  }

  public static CampaignIdManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignIdManager newInstance() {
    return new CampaignIdManager();
  }

  private static final class InstanceHolder {
    private static final CampaignIdManager_Factory INSTANCE = new CampaignIdManager_Factory();
  }
}
