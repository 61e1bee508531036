package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.page.main.activity.MainActivity;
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
public final class MainActivityModule_CreateSinaWeiboManagerFactory implements Factory<SinaWeiboManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityModule_CreateSinaWeiboManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public SinaWeiboManager get() {
    return createSinaWeiboManager(module, activityProvider.get(), regionManagerProvider.get());
  }

  public static MainActivityModule_CreateSinaWeiboManagerFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<RegionManager> regionManagerProvider) {
    return new MainActivityModule_CreateSinaWeiboManagerFactory(module, activityProvider, regionManagerProvider);
  }

  public static SinaWeiboManager createSinaWeiboManager(MainActivityModule instance,
      MainActivity activity, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.createSinaWeiboManager(activity, regionManager));
  }
}
