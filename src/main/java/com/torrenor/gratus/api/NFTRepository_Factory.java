/*
 * Supplies NFTRepository objects by reading a stored NFTService provider on each get and handing
 * the service to newInstance, which calls the repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NFTRepository_Factory implements Factory<NFTRepository> {
  private final Provider<NFTService> nftServiceProvider;

  public NFTRepository_Factory(Provider<NFTService> nftServiceProvider) {
    this.nftServiceProvider = nftServiceProvider;
  }

  @Override
  public NFTRepository get() {
    return newInstance(nftServiceProvider.get());
  }

  public static NFTRepository_Factory create(Provider<NFTService> nftServiceProvider) {
    return new NFTRepository_Factory(nftServiceProvider);
  }

  public static NFTRepository newInstance(NFTService nftService) {
    // Bypasses providers entirely, so it can build a repository around a service created by hand;
    // the argument is not checked.
    return new NFTRepository(nftService);
  }
}
