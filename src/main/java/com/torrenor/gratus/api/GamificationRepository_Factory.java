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
public final class GamificationRepository_Factory implements Factory<GamificationRepository> {
  private final Provider<GamificationService> gamificationServiceProvider;

  public GamificationRepository_Factory(Provider<GamificationService> gamificationServiceProvider) {
    this.gamificationServiceProvider = gamificationServiceProvider;
  }

  @Override
  public GamificationRepository get() {
    return newInstance(gamificationServiceProvider.get());
  }

  public static GamificationRepository_Factory create(
      Provider<GamificationService> gamificationServiceProvider) {
    return new GamificationRepository_Factory(gamificationServiceProvider);
  }

  public static GamificationRepository newInstance(GamificationService gamificationService) {
    return new GamificationRepository(gamificationService);
  }
}
