package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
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
public final class MainActivityModule_CreateFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> onBackStackChangedListenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public MainActivityModule_CreateFragmentFlowManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> onBackStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.onBackStackChangedListenerProvider = onBackStackChangedListenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FragmentFlowManager get() {
    return createFragmentFlowManager(module, activityProvider.get(), onBackStackChangedListenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  public static MainActivityModule_CreateFragmentFlowManagerFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> onBackStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new MainActivityModule_CreateFragmentFlowManagerFactory(module, activityProvider, onBackStackChangedListenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  public static FragmentFlowManager createFragmentFlowManager(MainActivityModule instance,
      MainActivity activity, FragmentManager.OnBackStackChangedListener onBackStackChangedListener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.createFragmentFlowManager(activity, onBackStackChangedListener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
