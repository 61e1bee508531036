/*
 * Builds a GroupBuyInstructionViewModel from five dependencies, each pulled from its own Provider.
 * get() fetches all five values and passes them to newInstance, which calls the view model's
 * constructor with the same argument order. The empty ScopeMetadata marks the binding as unscoped,
 * and nothing here caches, so every get() yields a new view model.
 */
package com.torrenor.gratus.ui.groupbuyinstruction;

import android.app.Application;

import com.torrenor.gratus.api.GroupBuyRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyInstructionViewModel_Factory implements Factory<GroupBuyInstructionViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<GroupBuyRepository> groupBuyRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public GroupBuyInstructionViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.groupBuyRepositoryProvider = groupBuyRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read left to right when get() runs. If a later provider throws, values already
   * obtained from earlier providers are dropped and no view model is created.
   */
  @Override
  public GroupBuyInstructionViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), currencyManagerProvider.get(), groupBuyRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static GroupBuyInstructionViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GroupBuyInstructionViewModel_Factory(apiExceptionHelperProvider, currencyManagerProvider, groupBuyRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Static so a view model can be built from ready-made values without any providers. The five
   * parameter types all differ, so passing them to the constructor in the wrong order fails to
   * compile.
   */
  public static GroupBuyInstructionViewModel newInstance(
      ApiExceptionHelperV2 apiExceptionHelper, CurrencyManager currencyManager,
      GroupBuyRepository groupBuyRepository, PurchaseRepository purchaseRepository,
      Application application) {
    return new GroupBuyInstructionViewModel(apiExceptionHelper, currencyManager, groupBuyRepository, purchaseRepository, application);
  }
}
