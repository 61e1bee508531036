/*
 * Dagger-generated factory for the activity-scoped FragmentFlowManager. It holds the
 * CrossSellActivityModule plus six providers, and each get() resolves the activity, back-stack
 * listener, deep-link, user, region and API managers before handing them to the module's
 * provideFragmentFlowManager. The static provideFragmentFlowManager makes the same call with
 * already-resolved values and rejects a null return, so both paths share one null check. The
 * listener it takes has the type that the OnBackStackChangedListener factory builds from the
 * activity and a FragmentManager.
 */
package com.torrenor.gratus.page.reward.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.reward.activity.CrossSellActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class CrossSellActivityModule_ProvideFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  /**
   * Module instance whose provideFragmentFlowManager does the actual construction; this factory
   * only gathers arguments.
   */
  private final CrossSellActivityModule module;

  /**
   * Each field stores a Provider rather than a value, so dependencies are resolved at get() time,
   * not when the factory is created.
   */
  private final Provider<CrossSellActivity> activityProvider;

  /**
   * Passed through unchanged to the module; its type matches what
   * CrossSellActivityModule_ProvideOnBackStackChangedListenerFactory returns.
   */
  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public CrossSellActivityModule_ProvideFragmentFlowManagerFactory(CrossSellActivityModule module,
      Provider<CrossSellActivity> activityProvider,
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
    // Java evaluates arguments left to right, so the activity is resolved first and the API
    // manager last; a provider that throws stops the call before the module is reached.
    return provideFragmentFlowManager(module, activityProvider.get(), listenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same seven arguments in the same order.
   */
  public static CrossSellActivityModule_ProvideFragmentFlowManagerFactory create(
      CrossSellActivityModule module, Provider<CrossSellActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new CrossSellActivityModule_ProvideFragmentFlowManagerFactory(module, activityProvider, listenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  public static FragmentFlowManager provideFragmentFlowManager(CrossSellActivityModule instance,
      CrossSellActivity activity, FragmentManager.OnBackStackChangedListener listener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    // A null result from the module method raises NullPointerException here, so callers never
    // receive a null FragmentFlowManager.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFlowManager(activity, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
