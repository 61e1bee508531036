/*
 * Supplies RemoveCampaignViewModelFactory objects through Dagger's Factory interface without any
 * dependencies; one shared factory hands out a new object on every get call.
 */
package com.torrenor.gratus.ui.cart.removecampaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCampaignViewModelFactory_Factory implements Factory<RemoveCampaignViewModelFactory> {
  @Override
  public RemoveCampaignViewModelFactory get() {
    return newInstance();
  }

  public static RemoveCampaignViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveCampaignViewModelFactory newInstance() {
    return new RemoveCampaignViewModelFactory();
  }

  // The holder class gives lazy creation of the single factory on the first create call, relying
  // on JVM class initialization for thread safety.
  private static final class InstanceHolder {
    private static final RemoveCampaignViewModelFactory_Factory INSTANCE = new RemoveCampaignViewModelFactory_Factory();
  }
}
