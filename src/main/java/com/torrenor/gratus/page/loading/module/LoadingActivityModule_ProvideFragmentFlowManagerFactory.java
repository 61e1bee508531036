/*
 * Dagger factory for LoadingActivityModule's FragmentFlowManager binding. get() resolves each of
 * the six dependencies from its provider, in argument order. It then hands them to the module's
 * createFragmentFlowManager through the static provideFragmentFlowManager, which rejects a null
 * result. The factory holds no instance of its own, so every get() builds a new manager; reuse
 * within one activity depends on the @ActivityScope recorded in the metadata and applied by the
 * component that holds this factory.
 */
package com.torrenor.gratus.page.loading.module;

import androidx.fragment.app.FragmentManager.OnBackStackChangedListener;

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

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoadingActivityModule_ProvideFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  /**
   * The module instance is kept because createFragmentFlowManager is an instance method, not a
   * static one.
   */
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  private final Provider<OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public LoadingActivityModule_ProvideFragmentFlowManagerFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider,
      Provider<OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Resolving listenerProvider also pulls in the FragmentManager binding, since the listener's own
   * factory needs it.
   */
  @Override
  public FragmentFlowManager get() {
    return provideFragmentFlowManager(module, activityProvider.get(), listenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get() is called.
   */
  public static LoadingActivityModule_ProvideFragmentFlowManagerFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider,
      Provider<OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new LoadingActivityModule_ProvideFragmentFlowManagerFactory(module, activityProvider, listenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the dependencies.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if
   * createFragmentFlowManager returns null, since that method is not marked nullable.
   */
  public static FragmentFlowManager provideFragmentFlowManager(LoadingActivityModule instance,
      LoadingActivity activity, OnBackStackChangedListener listener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.createFragmentFlowManager(activity, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
