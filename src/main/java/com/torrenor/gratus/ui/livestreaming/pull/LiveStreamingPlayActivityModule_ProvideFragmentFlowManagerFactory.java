/*
 * Supplies the FragmentFlowManager for LiveStreamingPlayActivity. It pulls the activity, a
 * back-stack listener, and the deep-link, user, region and API managers from their providers and
 * passes them to LiveStreamingPlayActivityModule.provideFragmentFlowManager. The listener is the
 * type that ProvideOnBackStackChangedListenerFactory builds from the activity and its
 * FragmentManager, so resolving it also resolves that chain. The scope metadata marks the binding
 * as ActivityScope, but this class keeps no instance, so any caching happens outside it.
 */
package com.torrenor.gratus.ui.livestreaming.pull;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class LiveStreamingPlayActivityModule_ProvideFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  /**
   * Module instance whose provideFragmentFlowManager does the actual construction; the static
   * helper below takes it as an explicit argument.
   */
  private final LiveStreamingPlayActivityModule module;

  private final Provider<LiveStreamingPlayActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public LiveStreamingPlayActivityModule_ProvideFragmentFlowManagerFactory(
      LiveStreamingPlayActivityModule module, Provider<LiveStreamingPlayActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.backStackChangedListenerProvider = backStackChangedListenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FragmentFlowManager get() {
    // Calls get() on all six providers on every invocation, in argument order, so each call yields
    // whatever the module builds from freshly resolved dependencies.
    return provideFragmentFlowManager(module, activityProvider.get(), backStackChangedListenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  /**
   * Static creator, equivalent to the constructor, for callers that wire the factory from
   * providers.
   */
  public static LiveStreamingPlayActivityModule_ProvideFragmentFlowManagerFactory create(
      LiveStreamingPlayActivityModule module, Provider<LiveStreamingPlayActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new LiveStreamingPlayActivityModule_ProvideFragmentFlowManagerFactory(module, activityProvider, backStackChangedListenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  /**
   * Usable directly when the dependency values are already in hand, skipping the providers.
   */
  public static FragmentFlowManager provideFragmentFlowManager(
      LiveStreamingPlayActivityModule instance, LiveStreamingPlayActivity activity,
      FragmentManager.OnBackStackChangedListener backStackChangedListener, DeepLinkManager deepLinkManager,
      UserManager userManager, RegionManager regionManager, ApiManager apiManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFlowManager(activity, backStackChangedListener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
