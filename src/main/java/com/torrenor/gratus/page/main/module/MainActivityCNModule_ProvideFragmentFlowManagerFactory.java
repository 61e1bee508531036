/*
 * Dagger factory for FragmentFlowManager. It stores one provider per dependency. On get() it
 * resolves all six in a fixed order: the activity, the back-stack listener, then the deep-link,
 * user, region and API managers. It then passes them to createFragmentFlowManager. Resolving the
 * listener in turn needs the FragmentManager, so asking for the flow manager builds that chain
 * first. The static create builds a reusable factory. The static provideFragmentFlowManager lets a
 * component call the module directly with values it has already resolved.
 */
package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.main.activity.MainActivityCN;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityCNModule_ProvideFragmentFlowManagerFactory
    implements Factory<FragmentFlowManager> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  /**
   * Supplies the back-stack listener that MainActivityCNModule builds from the activity and its
   * FragmentManager.
   */
  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public MainActivityCNModule_ProvideFragmentFlowManagerFactory(
      MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
    this.listenerProvider = listenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FragmentFlowManager get() {
    // Each call queries every provider in argument order, and this class keeps no instance between
    // calls.
    return provideFragmentFlowManager(
        module,
        cnProvider.get(),
        listenerProvider.get(),
        deepLinkManagerProvider.get(),
        userManagerProvider.get(),
        regionManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static MainActivityCNModule_ProvideFragmentFlowManagerFactory create(
      MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    // create only stores the providers; nothing is resolved until get() is called.
    return new MainActivityCNModule_ProvideFragmentFlowManagerFactory(
        module,
        cnProvider,
        listenerProvider,
        deepLinkManagerProvider,
        userManagerProvider,
        regionManagerProvider,
        apiManagerProvider);
  }

  public static FragmentFlowManager provideFragmentFlowManager(
      MainActivityCNModule instance,
      MainActivityCN cn,
      FragmentManager.OnBackStackChangedListener listener,
      DeepLinkManager deepLinkManager,
      UserManager userManager,
      RegionManager regionManager,
      ApiManager apiManager) {
    // If the module method returns null, a NullPointerException is thrown before the manager can
    // reach any injectee.
    return Preconditions.checkNotNullFromProvides(
        instance.createFragmentFlowManager(
            cn, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
