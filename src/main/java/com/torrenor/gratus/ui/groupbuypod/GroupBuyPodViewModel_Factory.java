/*
 * Builds GroupBuyPodViewModel objects from six injected dependencies. The constructor and create
 * only store the providers; nothing is resolved until get() runs, which pulls one value from each
 * provider and hands them to newInstance in a fixed order. newInstance is the single place that
 * calls the view model constructor, so get() and direct callers build it the same way.
 */
package com.torrenor.gratus.ui.groupbuypod;

import android.app.Application;

import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.GroupBuyRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded here, and the class holds no instance of its own, so every get() call
 * yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyPodViewModel_Factory implements Factory<GroupBuyPodViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up at get() time,
   * not when the factory is built.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<GroupBuyRepository> groupBuyRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GroupBuyPodViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.groupBuyRepositoryProvider = groupBuyRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupBuyPodViewModel get() {
    // Each call fetches all six dependencies afresh and builds a new view model; whether any of
    // them is shared depends on the binding behind its provider. Arguments are passed in the same
    // order as newInstance declares them.
    return newInstance(apiExceptionHelperProvider.get(), currencyManagerProvider.get(), groupBuyRepositoryProvider.get(), purchaseRepositoryProvider.get(), communityRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers to the constructor; it adds no caching
   * or checks.
   */
  public static GroupBuyPodViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GroupBuyPodViewModel_Factory(apiExceptionHelperProvider, currencyManagerProvider, groupBuyRepositoryProvider, purchaseRepositoryProvider, communityRepositoryProvider, applicationProvider);
  }

  /**
   * Takes ready values instead of providers. If the view model constructor gains or loses a
   * parameter, this signature, the field list, the constructor and get() all have to change
   * together.
   */
  public static GroupBuyPodViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelperV2,
      CurrencyManager currencyManager, GroupBuyRepository groupBuyRepository,
      PurchaseRepository purchaseRepository, CommunityRepository communityRepository,
      Application application) {
    return new GroupBuyPodViewModel(apiExceptionHelperV2, currencyManager, groupBuyRepository, purchaseRepository, communityRepository, application);
  }
}
