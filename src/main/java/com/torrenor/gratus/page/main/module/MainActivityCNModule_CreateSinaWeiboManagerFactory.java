package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.page.main.activity.MainActivityCN;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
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
public final class MainActivityCNModule_CreateSinaWeiboManagerFactory implements Factory<SinaWeiboManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityCNModule_CreateSinaWeiboManagerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public SinaWeiboManager get() {
    return createSinaWeiboManager(module, cnProvider.get(), regionManagerProvider.get());
  }

  public static MainActivityCNModule_CreateSinaWeiboManagerFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new MainActivityCNModule_CreateSinaWeiboManagerFactory(module, cnProvider, regionManagerProvider);
  }

  public static SinaWeiboManager createSinaWeiboManager(MainActivityCNModule instance,
      MainActivityCN cn, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.createSinaWeiboManager(cn, regionManager));
  }
}
