/*
 * Builds a MemberProfileAddressListViewModel from four providers: a MemberRepository, an
 * ApiManager, an AnalyticsManager and the Application. get() takes one value from each provider
 * and hands them to newInstance, which calls the view model's constructor, so each call yields a
 * new view model. create wraps the constructor, and newInstance builds the view model from ready
 * values without any provider.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.core.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, unlike the controller factory in this package, which names
 * FragmentScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberProfileAddressListViewModel_Factory implements Factory<MemberProfileAddressListViewModel> {
  private final Provider<MemberRepository> repositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Application> applicationProvider;

  public MemberProfileAddressListViewModel_Factory(Provider<MemberRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberProfileAddressListViewModel get() {
    // Providers are read in constructor-parameter order. If one throws, no view model is built.
    return newInstance(repositoryProvider.get(), apiManagerProvider.get(), analyticsManagerProvider.get(), applicationProvider.get());
  }

  public static MemberProfileAddressListViewModel_Factory create(
      Provider<MemberRepository> repositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    return new MemberProfileAddressListViewModel_Factory(repositoryProvider, apiManagerProvider, analyticsManagerProvider, applicationProvider);
  }

  // The argument order must match the MemberProfileAddressListViewModel constructor. All four
  // types differ, so a swapped pair fails to compile.
  public static MemberProfileAddressListViewModel newInstance(MemberRepository repository,
      ApiManager apiManager, AnalyticsManager analyticsManager, Application application) {
    return new MemberProfileAddressListViewModel(repository, apiManager, analyticsManager, application);
  }
}
