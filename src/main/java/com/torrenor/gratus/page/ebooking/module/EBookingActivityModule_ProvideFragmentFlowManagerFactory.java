/*
 * Builds the activity's FragmentFlowManager by resolving six dependencies from their providers and
 * passing them, with the module, to EBookingActivityModule.provideFragmentFlowManager.
 * Construction only stores the providers; nothing is resolved until get(), which pulls every
 * dependency at that moment. The static provideFragmentFlowManager serves callers that already
 * hold the instances, and both routes end in the same non-null check.
 */
package com.torrenor.gratus.page.ebooking.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EBookingActivityModule_ProvideFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  private final EBookingActivityModule module;

  /**
   * Providers rather than instances, so the activity and managers are obtained only when a
   * FragmentFlowManager is actually requested.
   */
  private final Provider<EBookingActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Stores the providers without calling any of them, so building this factory triggers no
   * dependency creation.
   */
  public EBookingActivityModule_ProvideFragmentFlowManagerFactory(EBookingActivityModule module,
      Provider<EBookingActivity> activityProvider,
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
    // Dependencies are resolved left to right in parameter order; a failure in an earlier provider
    // stops later ones from being called. This factory holds no cache, so repeated calls build a
    // new manager unless the component caches the ActivityScope binding.
    return provideFragmentFlowManager(module, activityProvider.get(), listenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  /**
   * Same as the constructor; used where a static entry point is preferred.
   */
  public static EBookingActivityModule_ProvideFragmentFlowManagerFactory create(
      EBookingActivityModule module, Provider<EBookingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new EBookingActivityModule_ProvideFragmentFlowManagerFactory(module, activityProvider, listenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  /**
   * All six parameter types differ, so swapping an argument here against the module method is a
   * compile error, not a silent mix-up.
   */
  public static FragmentFlowManager provideFragmentFlowManager(EBookingActivityModule instance,
      EBookingActivity activity, FragmentManager.OnBackStackChangedListener listener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // FragmentFlowManager's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFlowManager(activity, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
