/*
 * Builds IConnectPassMainViewModelFactory objects for Dagger. The Factory keeps providers for a
 * CommonRepository, a PurchaseRepository and the Application. Each get() resolves all three and
 * passes them to newInstance, which calls the constructor in that same order. Nothing is cached
 * here, so every get() returns a newly constructed factory. Callers that already hold the three
 * objects can call newInstance directly and skip the providers.
 */
package com.torrenor.gratus.ui.iconnectpassmain;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IConnectPassMainViewModelFactory_Factory implements Factory<IConnectPassMainViewModelFactory> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public IConnectPassMainViewModelFactory_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IConnectPassMainViewModelFactory get() {
    return newInstance(commonRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static IConnectPassMainViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new IConnectPassMainViewModelFactory_Factory(commonRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Calling the constructor directly keeps argument order in one place for both get() and callers
   * that hold plain objects.
   */
  public static IConnectPassMainViewModelFactory newInstance(
      CommonRepository commonRepository, PurchaseRepository purchaseRepository,
      Application application) {
    return new IConnectPassMainViewModelFactory(commonRepository, purchaseRepository, application);
  }
}
