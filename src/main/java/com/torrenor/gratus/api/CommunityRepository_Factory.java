package com.torrenor.gratus.api;

import com.torrenor.gratus.core.CodeManager;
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
public final class CommunityRepository_Factory implements Factory<CommunityRepository> {
  private final Provider<CommunityService> communityServiceProvider;

  private final Provider<CommunityV4Service> communityV4ServiceProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public CommunityRepository_Factory(Provider<CommunityService> communityServiceProvider,
      Provider<CommunityV4Service> communityV4ServiceProvider,
      Provider<CodeManager> codeManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.communityServiceProvider = communityServiceProvider;
    this.communityV4ServiceProvider = communityV4ServiceProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public CommunityRepository get() {
    return newInstance(communityServiceProvider.get(), communityV4ServiceProvider.get(), codeManagerProvider.get(), apiManagerProvider.get());
  }

  public static CommunityRepository_Factory create(
      Provider<CommunityService> communityServiceProvider,
      Provider<CommunityV4Service> communityV4ServiceProvider,
      Provider<CodeManager> codeManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new CommunityRepository_Factory(communityServiceProvider, communityV4ServiceProvider, codeManagerProvider, apiManagerProvider);
  }

  public static CommunityRepository newInstance(CommunityService communityService,
      CommunityV4Service communityV4Service, CodeManager codeManager, ApiManager apiManager) {
    return new CommunityRepository(communityService, communityV4Service, codeManager, apiManager);
  }
}
