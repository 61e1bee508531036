/*
 * Builds GratusClubRedeemDetailViewModelFactory objects from a GratusClubRepository provider.
 * get() fetches a repository and passes it to newInstance, which calls the constructor, while
 * create wraps a provider in a new factory.
 */
package com.torrenor.gratus.ui.gratusclubredeem.detail;

import com.torrenor.gratus.api.GratusClubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GratusClubRedeemDetailViewModelFactory_Factory implements Factory<GratusClubRedeemDetailViewModelFactory> {
  private final Provider<GratusClubRepository> gratusClubRepositoryProvider;

  public GratusClubRedeemDetailViewModelFactory_Factory(
      Provider<GratusClubRepository> gratusClubRepositoryProvider) {
    this.gratusClubRepositoryProvider = gratusClubRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each get() asks the provider again and returns a new factory
   * object.
   */
  @Override
  public GratusClubRedeemDetailViewModelFactory get() {
    return newInstance(gratusClubRepositoryProvider.get());
  }

  public static GratusClubRedeemDetailViewModelFactory_Factory create(
      Provider<GratusClubRepository> gratusClubRepositoryProvider) {
    return new GratusClubRedeemDetailViewModelFactory_Factory(gratusClubRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the factory without any provider.
   */
  public static GratusClubRedeemDetailViewModelFactory newInstance(
      GratusClubRepository gratusClubRepository) {
    return new GratusClubRedeemDetailViewModelFactory(gratusClubRepository);
  }
}
