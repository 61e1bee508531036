/*
 * Dagger factory that builds AffiliateReferralHistoryFragmentViewModel from providers of the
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
 * The fragment scope is recorded only as metadata. This class creates a fresh instance on every
 * get.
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
public final class AffiliateReferralHistoryFragmentViewModel_Factory implements Factory<AffiliateReferralHistoryFragmentViewModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public AffiliateReferralHistoryFragmentViewModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  // Resolves both providers in constructor-argument order, repository manager first, then builds
  // the view model through newInstance.
  @Override
  public AffiliateReferralHistoryFragmentViewModel get() {
    return newInstance(repositoryManagerProvider.get(), apiManagerProvider.get());
  }

  // Static helpers that let callers obtain the factory or a view model without touching the
  // constructors.
  public static AffiliateReferralHistoryFragmentViewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new AffiliateReferralHistoryFragmentViewModel_Factory(repositoryManagerProvider, apiManagerProvider);
  }

  public static AffiliateReferralHistoryFragmentViewModel newInstance(
      RepositoryManager repositoryManager, ApiManager apiManager) {
    return new AffiliateReferralHistoryFragmentViewModel(repositoryManager, apiManager);
  }
}
