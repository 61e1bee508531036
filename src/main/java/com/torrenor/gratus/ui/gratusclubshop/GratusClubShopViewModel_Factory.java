/*
 * Supplies GratusClubShopViewModel instances to Dagger from ten dependency providers, including
 * the fragment's Request and a plain String. The constructor stores the providers. get() resolves
 * each one and passes the values to the static newInstance, which invokes the view model
 * constructor with them in the same order. The static create wraps ten providers in a new factory.
 * Empty scope metadata marks the binding as unscoped, so this factory keeps no instance between
 * calls.
 */
package com.torrenor.gratus.ui.gratusclubshop;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.GratusClubRepository;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.FragmentTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusClubShopViewModel_Factory implements Factory<GratusClubShopViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<GratusClubRepository> gratusClubRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<FragmentTracker> fragmentTrackerProvider;

  /**
   * Supplies the GratusClubShopFragment.Request value handed to each new view model. It is drawn
   * afresh on every get() call.
   */
  private final Provider<GratusClubShopFragment.Request> requestProvider;

  /**
   * Bound with no qualifier, as the empty qualifier metadata records, so the value passed is
   * whatever unqualified String binding the graph supplies.
   */
  private final Provider<String> stringValueProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only. No dependency, including the Request and the String, is resolved
   * until get() is called.
   */
  public GratusClubShopViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<GratusClubRepository> gratusClubRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<FragmentTracker> fragmentTrackerProvider, Provider<GratusClubShopFragment.Request> requestProvider,
      Provider<String> stringValueProvider, Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.gratusClubRepositoryProvider = gratusClubRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.fragmentTrackerProvider = fragmentTrackerProvider;
    this.requestProvider = requestProvider;
    this.stringValueProvider = stringValueProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusClubShopViewModel get() {
    // Calls get() on all ten providers, left to right, then builds a new view model. Two calls
    // return two distinct view model objects, each built from whatever the providers return at
    // that moment.
    return newInstance(apiManagerProvider.get(), gratusClubRepositoryProvider.get(), commonRepositoryProvider.get(), shareCoordinatorProvider.get(), shoppingCartCoordinatorProvider.get(), fragmentFlowManagerProvider.get(), fragmentTrackerProvider.get(), requestProvider.get(), stringValueProvider.get(), applicationProvider.get());
  }

  /**
   * Forwards the ten providers unchanged to a new factory; nothing is resolved here.
   */
  public static GratusClubShopViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<GratusClubRepository> gratusClubRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<FragmentTracker> fragmentTrackerProvider, Provider<GratusClubShopFragment.Request> requestProvider,
      Provider<String> stringValueProvider, Provider<Application> applicationProvider) {
    return new GratusClubShopViewModel_Factory(apiManagerProvider, gratusClubRepositoryProvider, commonRepositoryProvider, shareCoordinatorProvider, shoppingCartCoordinatorProvider, fragmentFlowManagerProvider, fragmentTrackerProvider, requestProvider, stringValueProvider, applicationProvider);
  }

  /**
   * Takes values already resolved and calls the view model constructor with them in the same
   * order. The single String parameter is the only argument whose type does not identify it, so
   * its position must follow the constructor's.
   */
  public static GratusClubShopViewModel newInstance(ApiManager apiManager,
      GratusClubRepository gratusClubRepository, CommonRepository commonRepository,
      ShareCoordinator shareCoordinator, ShoppingCartCoordinator shoppingCartCoordinator,
      FragmentFlowManager fragmentFlowManager, FragmentTracker fragmentTracker, GratusClubShopFragment.Request request,
      String stringValue, Application application) {
    return new GratusClubShopViewModel(apiManager, gratusClubRepository, commonRepository, shareCoordinator, shoppingCartCoordinator, fragmentFlowManager, fragmentTracker, request, stringValue, application);
  }
}
