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
public final class BrandRepository_Factory implements Factory<BrandRepository> {
  private final Provider<BrandService> brandServiceProvider;

  public BrandRepository_Factory(Provider<BrandService> brandServiceProvider) {
    this.brandServiceProvider = brandServiceProvider;
  }

  @Override
  public BrandRepository get() {
    return newInstance(brandServiceProvider.get());
  }

  public static BrandRepository_Factory create(Provider<BrandService> brandServiceProvider) {
    return new BrandRepository_Factory(brandServiceProvider);
  }

  public static BrandRepository newInstance(BrandService brandService) {
    return new BrandRepository(brandService);
  }
}
