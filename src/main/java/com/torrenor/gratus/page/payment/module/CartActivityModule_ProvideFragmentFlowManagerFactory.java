/*
 * Builds the FragmentFlowManager for the cart activity from six inputs: the CartActivity, a
 * back-stack listener, and the deep-link, user, region and API managers. Each input arrives as a
 * Provider, and all of them are resolved only inside get(), then handed in that fixed order to the
 * module's provideFragmentFlowManager. The listener input is the same type that
 * CartActivityModule_ProvideOnBackStackChangedListenerFactory produces. A null result from the
 * module is rejected. The binding is unqualified and recorded under ActivityScope.
 */
package com.torrenor.gratus.page.payment.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.payment.activity.CartActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvideFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  private final CartActivityModule module;

  private final Provider<CartActivity> activityProvider;

  /**
   * The listener is taken by type alone, with no qualifier, so whichever unqualified
   * OnBackStackChangedListener binding the graph holds is the one used here.
   */
  private final Provider<FragmentManager.OnBackStackChangedListener> listenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Storing the providers does no work; nothing is created until get() is called.
   */
  public CartActivityModule_ProvideFragmentFlowManagerFactory(CartActivityModule module,
      Provider<CartActivity> activityProvider,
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
    // Java evaluates these arguments left to right, so the activity is resolved first and the
    // ApiManager last; if any provider throws, the later ones are not asked and the module method
    // is not called.
    return provideFragmentFlowManager(module, activityProvider.get(), listenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  public static CartActivityModule_ProvideFragmentFlowManagerFactory create(
      CartActivityModule module, Provider<CartActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> listenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new CartActivityModule_ProvideFragmentFlowManagerFactory(module, activityProvider, listenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  /**
   * The parameter order must match the module method's signature exactly; the two provider fields
   * for managers are distinct types, so a swap would fail to compile rather than misroute.
   */
  public static FragmentFlowManager provideFragmentFlowManager(CartActivityModule instance,
      CartActivity activity, FragmentManager.OnBackStackChangedListener listener,
      DeepLinkManager deepLinkManager, UserManager userManager, RegionManager regionManager,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFlowManager(activity, listener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
