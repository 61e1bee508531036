package com.torrenor.gratus.core.network;

import com.torrenor.gratus.api.ApiManager;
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
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<ApiManager> apiManagerProvider;

  public RepositoryManager_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public RepositoryManager get() {
    return newInstance(apiManagerProvider.get());
  }

  public static RepositoryManager_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new RepositoryManager_Factory(apiManagerProvider);
  }

  public static RepositoryManager newInstance(ApiManager apiManager) {
    return new RepositoryManager(apiManager);
  }
}
