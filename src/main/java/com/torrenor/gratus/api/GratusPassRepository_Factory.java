package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GratusPassRepository_Factory implements Factory<GratusPassRepository> {
  private final Provider<GratusPassService> gratusPassServiceProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public GratusPassRepository_Factory(Provider<GratusPassService> gratusPassServiceProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.gratusPassServiceProvider = gratusPassServiceProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public GratusPassRepository get() {
    return newInstance(gratusPassServiceProvider.get(), purchaseRepositoryProvider.get());
  }

  public static GratusPassRepository_Factory create(
      Provider<GratusPassService> gratusPassServiceProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new GratusPassRepository_Factory(gratusPassServiceProvider, purchaseRepositoryProvider);
  }

  public static GratusPassRepository newInstance(GratusPassService gratusPassService,
      PurchaseRepository purchaseRepository) {
    return new GratusPassRepository(gratusPassService, purchaseRepository);
  }
}
