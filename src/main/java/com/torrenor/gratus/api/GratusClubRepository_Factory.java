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
public final class GratusClubRepository_Factory implements Factory<GratusClubRepository> {
  private final Provider<GratusClubService> gratusClubServiceProvider;

  private final Provider<PurchaseV4Service> purchaseV4ServiceProvider;

  public GratusClubRepository_Factory(Provider<GratusClubService> gratusClubServiceProvider,
      Provider<PurchaseV4Service> purchaseV4ServiceProvider) {
    this.gratusClubServiceProvider = gratusClubServiceProvider;
    this.purchaseV4ServiceProvider = purchaseV4ServiceProvider;
  }

  @Override
  public GratusClubRepository get() {
    return newInstance(gratusClubServiceProvider.get(), purchaseV4ServiceProvider.get());
  }

  public static GratusClubRepository_Factory create(
      Provider<GratusClubService> gratusClubServiceProvider,
      Provider<PurchaseV4Service> purchaseV4ServiceProvider) {
    return new GratusClubRepository_Factory(gratusClubServiceProvider, purchaseV4ServiceProvider);
  }

  public static GratusClubRepository newInstance(GratusClubService gratusClubService,
      PurchaseV4Service purchaseV4Service) {
    return new GratusClubRepository(gratusClubService, purchaseV4Service);
  }
}
