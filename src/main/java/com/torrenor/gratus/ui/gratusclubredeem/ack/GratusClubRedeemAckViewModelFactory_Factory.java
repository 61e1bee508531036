/*
 * Produces a GratusClubRedeemAckViewModelFactory on demand. get fetches a FragmentFlowManager from
 * the stored Provider and hands it to newInstance, which calls the factory's constructor.
 */
package com.torrenor.gratus.ui.gratusclubredeem.ack;

import com.torrenor.gratus.core.FragmentFlowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusClubRedeemAckViewModelFactory_Factory implements Factory<GratusClubRedeemAckViewModelFactory> {
  /**
   * This is the factory's only dependency, and it is read once per get call.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  public GratusClubRedeemAckViewModelFactory_Factory(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  @Override
  public GratusClubRedeemAckViewModelFactory get() {
    // There is no caching: two get calls yield two distinct factory objects, each built from its
    // own Provider lookup.
    return newInstance(fragmentFlowManagerProvider.get());
  }

  public static GratusClubRedeemAckViewModelFactory_Factory create(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new GratusClubRedeemAckViewModelFactory_Factory(fragmentFlowManagerProvider);
  }

  /**
   * A static entry point for callers that already hold a FragmentFlowManager and need no Provider.
   */
  public static GratusClubRedeemAckViewModelFactory newInstance(
      FragmentFlowManager fragmentFlowManager) {
    return new GratusClubRedeemAckViewModelFactory(fragmentFlowManager);
  }
}
