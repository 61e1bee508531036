package com.torrenor.gratus.page.main.module;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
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
public final class MainActivityModule_CreateShareManagerFactory implements Factory<ShareManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  private final Provider<IWXAPI> wxApiProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public MainActivityModule_CreateShareManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> wxApiProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.wxApiProvider = wxApiProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ShareManager get() {
    return createShareManager(module, activityProvider.get(), packageHelperProvider.get(), wxApiProvider.get(), facebookManagerProvider.get(), analyticsManagerProvider.get(), regionManagerProvider.get());
  }

  public static MainActivityModule_CreateShareManagerFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<PackageHelper> packageHelperProvider,
      Provider<IWXAPI> wxApiProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new MainActivityModule_CreateShareManagerFactory(module, activityProvider, packageHelperProvider, wxApiProvider, facebookManagerProvider, analyticsManagerProvider, regionManagerProvider);
  }

  public static ShareManager createShareManager(MainActivityModule instance, MainActivity activity,
      PackageHelper packageHelper, IWXAPI wxApi, FacebookManager facebookManager,
      AnalyticsManager analyticsManager, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.createShareManager(activity, packageHelper, wxApi, facebookManager, analyticsManager, regionManager));
  }
}
