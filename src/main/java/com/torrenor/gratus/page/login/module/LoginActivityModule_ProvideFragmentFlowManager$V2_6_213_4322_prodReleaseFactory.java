/*
 * Supplies FragmentFlowManager to Dagger by taking six dependencies from providers and passing
 * them, with the module instance, to the module's provide method. The constructor and create only
 * store the providers without calling them. Each get() then calls every provider's get() in
 * argument order, so a chained input such as the back-stack listener, which itself needs a
 * FragmentManager, is resolved only at that point. The result is checked for null before it is
 * returned.
 */
package com.torrenor.gratus.page.login.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.login.activity.LoginActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata records ActivityScope for this binding. The class keeps no instance, so having one
 * manager per activity component depends on the component holding the result, not on this factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentFlowManager> {
  /**
   * The module instance whose provide method builds the result; it is passed directly as a value,
   * not through a provider.
   */
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  /**
   * Supplies the back-stack listener that the flow manager receives; the listener factory in this
   * package builds one from the activity and its FragmentManager.
   */
  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public LoginActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider, Provider<FragmentManager.OnBackStackChangedListener> listenerProvider, Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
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
    // Providers are called in parameter order: activity, listener, deep link, user, region, then
    // API manager. An exception from any of them stops the call before the module method runs.
    return provideFragmentFlowManager$V2_6_213_4322_prodRelease(
        module, activityProvider.get(), listenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  public static LoginActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory create(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider, Provider<FragmentManager.OnBackStackChangedListener> listenerProvider, Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new LoginActivityModule_ProvideFragmentFlowManager$V2_6_213_4322_prodReleaseFactory(
        module, activityProvider, listenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  /** Proxies {@link LoginActivityModule#provideFragmentFlowManager$V2_6_213_4322_prodRelease(LoginActivity, FragmentManager.OnBackStackChangedListener, DeepLinkManager, UserManager, RegionManager, ApiManager)}. */
  public static FragmentFlowManager provideFragmentFlowManager$V2_6_213_4322_prodRelease(
      LoginActivityModule instance,
      LoginActivity activity, FragmentManager.OnBackStackChangedListener listener, DeepLinkManager manager, UserManager userManager, RegionManager regionManager, ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFragmentFlowManager$V2_6_213_4322_prodRelease(activity, listener, manager, userManager, regionManager, apiManager));
  }
}
