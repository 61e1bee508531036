/*
 * Supplies the FragmentFlowManager binding by pulling six dependencies from their providers and
 * passing them, with the MainActivityModule instance, to the module's createFragmentFlowManager.
 * The component builds one factory through create and then calls get whenever it needs the value.
 * get keeps no instance of its own, so each call runs the module method again. The back-stack
 * listener it consumes is, in this module, itself built from the FragmentManager binding, so
 * resolving it pulls in that chain.
 */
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

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideFragmentFlowManagerFactory
    implements Factory<FragmentFlowManager> {
  /**
   * Module instance whose createFragmentFlowManager does the actual construction; it is held
   * because that is an instance method, not a static one.
   */
  private final MainActivityModule module;

  /**
   * Providers are stored unresolved, and nothing is fetched until get runs, so constructing the
   * factory touches neither the activity nor any manager.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public MainActivityModule_ProvideFragmentFlowManagerFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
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
    // Java evaluates arguments left to right, so the activity is resolved first and the ApiManager
    // last; if a provider throws, the later providers are not asked and the module method never
    // runs.
    return provideFragmentFlowManager(
        module,
        activityProvider.get(),
        listenerProvider.get(),
        deepLinkManagerProvider.get(),
        userManagerProvider.get(),
        regionManagerProvider.get(),
        apiManagerProvider.get());
  }

  /**
   * Static wiring entry point for the component; it gives the same result as calling the
   * constructor with the same providers.
   */
  public static MainActivityModule_ProvideFragmentFlowManagerFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new MainActivityModule_ProvideFragmentFlowManagerFactory(
        module,
        activityProvider,
        listenerProvider,
        deepLinkManagerProvider,
        userManagerProvider,
        regionManagerProvider,
        apiManagerProvider);
  }

  /**
   * Usable without a factory when all six values are already at hand; checkNotNullFromProvides
   * throws NullPointerException if createFragmentFlowManager returns null, so get never hands out
   * null.
   */
  public static FragmentFlowManager provideFragmentFlowManager(
      MainActivityModule instance,
      MainActivity activity,
      FragmentManager.OnBackStackChangedListener listener,
      DeepLinkManager deepLinkManager,
      UserManager userManager,
      RegionManager regionManager,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.createFragmentFlowManager(
            activity, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
