/*
 * Supplies GratusClubShopViewModelFactory instances to Dagger from seven dependency providers. The
 * constructor only stores the providers. get() then draws one value from each provider and hands
 * them to the static newInstance, which calls the target's constructor. The static create builds
 * this factory from providers, and newInstance can build the target from values already in hand.
 * Empty scope and qualifier metadata mark the binding as unscoped and its dependencies as
 * unqualified.
 */
package com.torrenor.gratus.ui.gratusclubshop;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.GratusClubRepository;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.FragmentFlowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusClubShopViewModelFactory_Factory implements Factory<GratusClubShopViewModelFactory> {
  /**
   * Providers are held rather than values, so each dependency is resolved at get() time and not
   * when this factory is built.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<GratusClubRepository> gratusClubRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only assigns the seven providers and calls none of them, so no dependency is resolved until
   * get() runs.
   */
  public GratusClubShopViewModelFactory_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<GratusClubRepository> gratusClubRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.gratusClubRepositoryProvider = gratusClubRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusClubShopViewModelFactory get() {
    // Resolves every provider once per call, in constructor-parameter order, and returns a new
    // object each time. This class caches nothing, so whether the seven dependencies are shared
    // across calls depends on how each provider is bound.
    return newInstance(apiManagerProvider.get(), gratusClubRepositoryProvider.get(), commonRepositoryProvider.get(), shareCoordinatorProvider.get(), shoppingCartCoordinatorProvider.get(), fragmentFlowManagerProvider.get(), applicationProvider.get());
  }

  public static GratusClubShopViewModelFactory_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<GratusClubRepository> gratusClubRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Application> applicationProvider) {
    return new GratusClubShopViewModelFactory_Factory(apiManagerProvider, gratusClubRepositoryProvider, commonRepositoryProvider, shareCoordinatorProvider, shoppingCartCoordinatorProvider, fragmentFlowManagerProvider, applicationProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order. A change to that
   * constructor's parameter list must be mirrored here and in get().
   */
  public static GratusClubShopViewModelFactory newInstance(ApiManager apiManager,
      GratusClubRepository gratusClubRepository, CommonRepository commonRepository,
      ShareCoordinator shareCoordinator, ShoppingCartCoordinator shoppingCartCoordinator,
      FragmentFlowManager fragmentFlowManager, Application application) {
    return new GratusClubShopViewModelFactory(apiManager, gratusClubRepository, commonRepository, shareCoordinator, shoppingCartCoordinator, fragmentFlowManager, application);
  }
}
