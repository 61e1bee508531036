package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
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
public final class FlashOfferRepository_Factory implements Factory<FlashOfferRepository> {
  private final Provider<HomeV4Service> homeV4ServiceProvider;

  private final Provider<FlashOfferService> flashOfferServiceProvider;

  public FlashOfferRepository_Factory(Provider<HomeV4Service> homeV4ServiceProvider,
      Provider<FlashOfferService> flashOfferServiceProvider) {
    this.homeV4ServiceProvider = homeV4ServiceProvider;
    this.flashOfferServiceProvider = flashOfferServiceProvider;
  }

  @Override
  public FlashOfferRepository get() {
    return newInstance(homeV4ServiceProvider.get(), flashOfferServiceProvider.get());
  }

  public static FlashOfferRepository_Factory create(Provider<HomeV4Service> homeV4ServiceProvider,
      Provider<FlashOfferService> flashOfferServiceProvider) {
    return new FlashOfferRepository_Factory(homeV4ServiceProvider, flashOfferServiceProvider);
  }

  public static FlashOfferRepository newInstance(HomeV4Service homeV4Service,
      FlashOfferService flashOfferService) {
    return new FlashOfferRepository(homeV4Service, flashOfferService);
  }
}
