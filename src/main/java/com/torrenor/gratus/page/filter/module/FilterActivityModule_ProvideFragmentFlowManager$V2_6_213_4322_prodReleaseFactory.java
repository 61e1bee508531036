/*
 * Assembles the FragmentFlowManager used by the filter activity. Six providers hold the activity,
 * back-stack listener, DeepLinkManager, UserManager, RegionManager and ApiManager, and they stay
 * unresolved until get(). get() pulls one value from each and passes them with the module to the
 * static helper. That helper calls FilterActivityModule's
 * provideFragmentFlowManager$V2_6_213_4322_prodRelease and rejects a null result. The listener
 * parameter has the same type that the OnBackStackChangedListener factory in this package produces
 * from the activity and its FragmentManager.
 */
package com.torrenor.gratus.page.filter.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.filter.activity.FilterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentFlowManager> {
  private final FilterActivityModule module;

  private final Provider<FilterActivity> activityProvider;

  // The back-stack listener comes in as its own dependency rather than being built here, so the
  // flow manager receives whatever listener the component binds for that type.
  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // The constructor only stores the providers and calls none of them, so building the factory
  // triggers no work in any dependency.
  public FilterActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module, Provider<FilterActivity> activityProvider,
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
    // Arguments are evaluated left to right, so the activity is fetched first and the ApiManager
    // last; if an earlier provider throws, the later ones are never asked. Each call also asks the
    // module for a new manager, because nothing is stored here.
    return provideFragmentFlowManager$V2_6_213_4322_prodRelease(module, activityProvider.get(), listenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  public static FilterActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module, Provider<FilterActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new FilterActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(module, activityProvider, listenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  public static FragmentFlowManager provideFragmentFlowManager$V2_6_213_4322_prodRelease(
      FilterActivityModule instance, FilterActivity activity,
      FragmentManager.OnBackStackChangedListener listener, DeepLinkManager deepLinkManager,
      UserManager userManager, RegionManager regionManager, ApiManager apiManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFlowManager$V2_6_213_4322_prodRelease(activity, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
