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
public final class AiBodySnapRepository_Factory implements Factory<AiBodySnapRepository> {
  private final Provider<AiBodySnapService> aiBodySnapServiceProvider;

  public AiBodySnapRepository_Factory(Provider<AiBodySnapService> aiBodySnapServiceProvider) {
    this.aiBodySnapServiceProvider = aiBodySnapServiceProvider;
  }

  @Override
  public AiBodySnapRepository get() {
    return newInstance(aiBodySnapServiceProvider.get());
  }

  public static AiBodySnapRepository_Factory create(
      Provider<AiBodySnapService> aiBodySnapServiceProvider) {
    return new AiBodySnapRepository_Factory(aiBodySnapServiceProvider);
  }

  public static AiBodySnapRepository newInstance(AiBodySnapService aiBodySnapService) {
    return new AiBodySnapRepository(aiBodySnapService);
  }
}
