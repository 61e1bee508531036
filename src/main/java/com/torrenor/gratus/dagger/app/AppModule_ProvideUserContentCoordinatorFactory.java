/*
 * Supplies UserContentCoordinator instances to the dependency graph. It pulls a FileCacheManager,
 * a RegionManager and a UserContentRepository from their providers and passes them to
 * AppModule.provideUserContentCoordinator. The component gets one factory through create() and
 * then calls get() whenever a coordinator is needed. The static provideUserContentCoordinator
 * serves callers that already hold the three dependencies. Apart from the module and the provider
 * references, nothing is kept between calls.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.api.UserContentRepository;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
import com.torrenor.gratus.core.FileCacheManager;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. The class stores no built coordinator, so any
 * one-instance reuse must come from whatever the component wraps around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUserContentCoordinatorFactory implements Factory<UserContentCoordinator> {
  private final AppModule module;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserContentRepository> userContentRepositoryProvider;

  public AppModule_ProvideUserContentCoordinatorFactory(AppModule module,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider) {
    this.module = module;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userContentRepositoryProvider = userContentRepositoryProvider;
  }

  public static AppModule_ProvideUserContentCoordinatorFactory create(AppModule module,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider) {
    return new AppModule_ProvideUserContentCoordinatorFactory(module, fileCacheManagerProvider, regionManagerProvider, userContentRepositoryProvider);
  }

  public static UserContentCoordinator provideUserContentCoordinator(AppModule instance,
      FileCacheManager fileCacheManager, RegionManager regionManager,
      UserContentRepository userContentRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null coordinator fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserContentCoordinator(fileCacheManager, regionManager, userContentRepository));
  }

  @Override
  public UserContentCoordinator get() {
    return provideUserContentCoordinator(module, fileCacheManagerProvider.get(), regionManagerProvider.get(), userContentRepositoryProvider.get());
  }
}
