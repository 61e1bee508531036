/*
 * Builds a GratusClubRedeemViewModelFactory from a FragmentFlowManager Provider. get asks the
 * Provider for a manager and passes it to newInstance, which calls the factory's constructor.
 */
package com.torrenor.gratus.ui.gratusclubredeem;

import com.torrenor.gratus.core.FragmentFlowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusClubRedeemViewModelFactory_Factory implements Factory<GratusClubRedeemViewModelFactory> {
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  public GratusClubRedeemViewModelFactory_Factory(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  @Override
  public GratusClubRedeemViewModelFactory get() {
    // Nothing is cached: every get call fetches a manager again and returns a new factory object.
    return newInstance(fragmentFlowManagerProvider.get());
  }

  public static GratusClubRedeemViewModelFactory_Factory create(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new GratusClubRedeemViewModelFactory_Factory(fragmentFlowManagerProvider);
  }

  /**
   * Lets callers that already hold a manager build the factory without going through a Provider.
   */
  public static GratusClubRedeemViewModelFactory newInstance(FragmentFlowManager fragmentFlowManager) {
    return new GratusClubRedeemViewModelFactory(fragmentFlowManager);
  }
}
