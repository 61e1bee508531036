/*
 * Dagger factory that builds AffiliateRedemptionStatusFragmentViewModel from providers of the
 * repository manager and the API manager.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.network.RepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The fragment scope is recorded only as metadata. This class itself keeps no instance, and
 * whether one instance is kept per scope depends on the component that uses it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AffiliateRedemptionStatusFragmentViewModel_Factory implements Factory<AffiliateRedemptionStatusFragmentViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public AffiliateRedemptionStatusFragmentViewModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  // Calls both providers on every call and builds a new view model each time.
  @Override
  public AffiliateRedemptionStatusFragmentViewModel get() {
    return newInstance(repositoryManagerProvider.get(), apiManagerProvider.get());
  }

  public static AffiliateRedemptionStatusFragmentViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new AffiliateRedemptionStatusFragmentViewModel_Factory(repositoryManagerProvider, apiManagerProvider);
  }

  // Builds the view model directly from already resolved dependencies; get goes through here.
  public static AffiliateRedemptionStatusFragmentViewModel newInstance(
      RepositoryManager repositoryManager, ApiManager apiManager) {
    return new AffiliateRedemptionStatusFragmentViewModel(repositoryManager, apiManager);
  }
}
