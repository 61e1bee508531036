/*
 * Builds the activity-scoped FragmentFlowManager by gathering six dependencies from their
 * providers and handing them to the module's companion object. get() resolves the activity, the
 * back-stack listener, DeepLinkManager, UserManager, RegionManager and ApiManager, then delegates
 * to the static provide method, which rejects a null result. The listener factory in this package
 * in turn needs a FragmentManager, so resolving this factory can pull in that whole chain.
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
 * The scope name is metadata only; the factory has no cache field, so every get() call builds a
 * new FragmentFlowManager, and any one-per-activity reuse must come from whatever holds this
 * factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SkinSnapFaceCheckingModule_Companion_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentFlowManager> {
  /**
   * Providers are kept unresolved so that nothing is created until get() runs.
   */
  private final Provider<SkinSnapFaceCheckingActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SkinSnapFaceCheckingModule_Companion_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(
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
   * Java evaluates the arguments left to right, so the activity is resolved first and ApiManager
   * last; a provider that throws stops the later ones from being called.
   */
  @Override
  public FragmentFlowManager get() {
    return provideFragmentFlowManager$V2_6_213_4322_prodRelease(activityProvider.get(), backStackChangedListenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  /**
   * Does the same as the constructor; code that builds the graph can use this static form.
   */
  public static SkinSnapFaceCheckingModule_Companion_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory create(
      Provider<SkinSnapFaceCheckingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> backStackChangedListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SkinSnapFaceCheckingModule_Companion_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(activityProvider, backStackChangedListenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  /**
   * Public and static so the same construction can run without a factory instance, for example
   * when all six values are already at hand.
   */
  public static FragmentFlowManager provideFragmentFlowManager$V2_6_213_4322_prodRelease(
      SkinSnapFaceCheckingActivity activity, FragmentManager.OnBackStackChangedListener backStackChangedListener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(SkinSnapFaceCheckingModule.Companion.provideFragmentFlowManager$V2_6_213_4322_prodRelease(activity, backStackChangedListener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
