package com.torrenor.gratus.page.loading.module;

import androidx.fragment.app.FragmentManager;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;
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
public final class LoadingActivityModule_CreateFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public LoadingActivityModule_CreateFragmentFlowManagerFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FragmentFlowManager get() {
    return createFragmentFlowManager(module, activityProvider.get(), listenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  public static LoadingActivityModule_CreateFragmentFlowManagerFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new LoadingActivityModule_CreateFragmentFlowManagerFactory(module, activityProvider, listenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  public static FragmentFlowManager createFragmentFlowManager(LoadingActivityModule instance,
      LoadingActivity activity, FragmentManager.OnBackStackChangedListener listener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.createFragmentFlowManager(activity, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
