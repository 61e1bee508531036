/*
 * Builds NFTDetailViewModelFactory objects from four providers: the NFT, purchase and common
 * repositories and the Application. create and the constructor only store the providers. get()
 * resolves all four and hands the results to newInstance, which calls the constructor, so every
 * get() returns a new factory object. newInstance also lets a caller build a factory straight from
 * values it already holds, without any providers.
 */
package com.torrenor.gratus.ui.nftdetail;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.NFTRepository;
import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTDetailViewModelFactory_Factory implements Factory<NFTDetailViewModelFactory> {
  private final Provider<NFTRepository> nftRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NFTDetailViewModelFactory_Factory(Provider<NFTRepository> nftRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.nftRepositoryProvider = nftRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // The four get() calls run left to right in argument order, repositories before
  // applicationProvider, and if any one throws no factory is built.
  @Override
  public NFTDetailViewModelFactory get() {
    return newInstance(nftRepositoryProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), applicationProvider.get());
  }

  public static NFTDetailViewModelFactory_Factory create(
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NFTDetailViewModelFactory_Factory(nftRepositoryProvider, purchaseRepositoryProvider, commonRepositoryProvider, applicationProvider);
  }

  // Argument order matches the NFTDetailViewModelFactory constructor: NFT repository, purchase
  // repository, common repository, then Application.
  public static NFTDetailViewModelFactory newInstance(NFTRepository nftRepository,
      PurchaseRepository purchaseRepository, CommonRepository commonRepository,
      Application application) {
    return new NFTDetailViewModelFactory(nftRepository, purchaseRepository, commonRepository, application);
  }
}
