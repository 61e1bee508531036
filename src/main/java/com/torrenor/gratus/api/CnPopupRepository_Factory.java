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
public final class CnPopupRepository_Factory implements Factory<CnPopupRepository> {
  private final Provider<CnPopupService> cnPopupServiceProvider;

  public CnPopupRepository_Factory(Provider<CnPopupService> cnPopupServiceProvider) {
    this.cnPopupServiceProvider = cnPopupServiceProvider;
  }

  @Override
  public CnPopupRepository get() {
    return newInstance(cnPopupServiceProvider.get());
  }

  public static CnPopupRepository_Factory create(Provider<CnPopupService> cnPopupServiceProvider) {
    return new CnPopupRepository_Factory(cnPopupServiceProvider);
  }

  public static CnPopupRepository newInstance(CnPopupService cnPopupService) {
    return new CnPopupRepository(cnPopupService);
  }
}
