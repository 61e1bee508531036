package com.torrenor.gratus.page.main.module;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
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
public final class MainActivityCNModule_CreateShareManagerFactory implements Factory<ShareManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  private final Provider<IWXAPI> wxapiProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityCNModule_CreateShareManagerFactory(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> wxapiProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.wxapiProvider = wxapiProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ShareManager get() {
    return createShareManager(module, cnProvider.get(), packageHelperProvider.get(), wxapiProvider.get(), facebookManagerProvider.get(), analyticsManagerProvider.get(), regionManagerProvider.get());
  }

  public static MainActivityCNModule_CreateShareManagerFactory create(MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> wxapiProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new MainActivityCNModule_CreateShareManagerFactory(module, cnProvider, packageHelperProvider, wxapiProvider, facebookManagerProvider, analyticsManagerProvider, regionManagerProvider);
  }

  public static ShareManager createShareManager(MainActivityCNModule instance, MainActivityCN cn,
      PackageHelper packageHelper, IWXAPI wxapi, FacebookManager facebookManager,
      AnalyticsManager analyticsManager, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.createShareManager(cn, packageHelper, wxapi, facebookManager, analyticsManager, regionManager));
  }
}
