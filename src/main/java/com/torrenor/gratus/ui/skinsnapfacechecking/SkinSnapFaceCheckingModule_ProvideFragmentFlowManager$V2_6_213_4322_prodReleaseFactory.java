/*
 * Builds the activity-scoped FragmentFlowManager from six providers, in the same way as the
 * companion-based factory, except that it calls the static provide method on
 * SkinSnapFaceCheckingModule itself. get() resolves the activity, back-stack listener,
 * DeepLinkManager, UserManager, RegionManager and ApiManager in that order and passes them
 * through. A null result is turned into an exception.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking;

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
 * The scope string is only metadata; the factory keeps no instance, so each get() builds another
 * FragmentFlowManager unless whatever holds this factory caches it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SkinSnapFaceCheckingModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentFlowManager> {
  /**
   * Six providers, all kept unresolved until get().
   */
  private final Provider<SkinSnapFaceCheckingActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SkinSnapFaceCheckingModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(
      Provider<SkinSnapFaceCheckingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.activityProvider = activityProvider;
    this.backStackChangedListenerProvider = backStackChangedListenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so if one provider throws, the providers after it are
   * never asked.
   */
  @Override
  public FragmentFlowManager get() {
    return provideFragmentFlowManager$V2_6_213_4322_prodRelease(activityProvider.get(), backStackChangedListenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SkinSnapFaceCheckingModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory create(
      Provider<SkinSnapFaceCheckingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SkinSnapFaceCheckingModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(activityProvider, backStackChangedListenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  /**
   * Callable without a factory when the six values are already resolved; checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static FragmentFlowManager provideFragmentFlowManager$V2_6_213_4322_prodRelease(
      SkinSnapFaceCheckingActivity activity, FragmentManager.OnBackStackChangedListener backStackChangedListener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    // The call goes to the module class rather than its Companion; that is the only difference
    // from the companion-based factory's body.
    return Preconditions.checkNotNullFromProvides(SkinSnapFaceCheckingModule.provideFragmentFlowManager$V2_6_213_4322_prodRelease(activity, backStackChangedListener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
