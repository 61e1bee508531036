/*
 * Builds the activity-scoped FragmentFlowManager for LiveStreamingPushActivity. It resolves the
 * activity, the back-stack listener and four manager objects from their providers, then passes
 * them to LiveStreamingPushActivityModule.provideFragmentFlowManager. The listener provider comes
 * from the listener factory, which in turn needs the FragmentManager factory, so resolution runs
 * activity, then FragmentManager, then listener, then this flow manager.
 */
package com.torrenor.gratus.ui.livestreaming;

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

/**
 * Marks the binding as ActivityScope. This class does no caching itself: every get() calls the
 * module again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingPushActivityModule_ProvideFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  // The module instance whose method actually constructs the flow manager. This factory only
  // gathers its arguments.
  private final LiveStreamingPushActivityModule module;

  private final Provider<LiveStreamingPushActivity> activityProvider;

  // Supplies the listener built by the OnBackStackChangedListener factory, so the flow manager
  // receives that same binding.
  private final Provider<FragmentManager.OnBackStackChangedListener> onBackStackChangedListenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // Stores the providers without calling any, so no dependency is created until get().
  public LiveStreamingPushActivityModule_ProvideFragmentFlowManagerFactory(
      LiveStreamingPushActivityModule module,
      Provider<LiveStreamingPushActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> onBackStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.onBackStackChangedListenerProvider = onBackStackChangedListenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  // Calls get() on all six providers in the same order as the module method's parameters, then
  // delegates. If any provider throws, no flow manager is built.
  @Override
  public FragmentFlowManager get() {
    return provideFragmentFlowManager(module, activityProvider.get(), onBackStackChangedListenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  // Arguments are forwarded by position, so their order must stay aligned with the constructor.
  public static LiveStreamingPushActivityModule_ProvideFragmentFlowManagerFactory create(
      LiveStreamingPushActivityModule module,
      Provider<LiveStreamingPushActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> onBackStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new LiveStreamingPushActivityModule_ProvideFragmentFlowManagerFactory(module, activityProvider, onBackStackChangedListenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  // Lets callers that already hold the six dependencies build the flow manager without going
  // through providers.
  public static FragmentFlowManager provideFragmentFlowManager(
      LiveStreamingPushActivityModule instance, LiveStreamingPushActivity activity,
      FragmentManager.OnBackStackChangedListener onBackStackChangedListener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    // Throws if the module returns null, so a FragmentFlowManager from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFlowManager(activity, onBackStackChangedListener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
