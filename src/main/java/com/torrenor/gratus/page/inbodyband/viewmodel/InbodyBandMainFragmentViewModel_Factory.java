/*
 * Builds InbodyBandMainFragmentViewModel objects from an ApiManager and an InbodyDao. get pulls
 * one value from each Provider, ApiManager first, and passes both to newInstance, which just calls
 * the constructor. The factory keeps no built instance, so every get constructs a new view model;
 * the FragmentScope is only recorded in the annotation.
 */
package com.torrenor.gratus.page.inbodyband.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.inbody.InbodyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class InbodyBandMainFragmentViewModel_Factory implements Factory<InbodyBandMainFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<InbodyDao> inbodyDaoProvider;

  public InbodyBandMainFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<InbodyDao> inbodyDaoProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.inbodyDaoProvider = inbodyDaoProvider;
  }

  @Override
  public InbodyBandMainFragmentViewModel get() {
    return newInstance(apiManagerProvider.get(), inbodyDaoProvider.get());
  }

  public static InbodyBandMainFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<InbodyDao> inbodyDaoProvider) {
    return new InbodyBandMainFragmentViewModel_Factory(apiManagerProvider, inbodyDaoProvider);
  }

  /**
   * Lets a caller build the view model when both arguments are already in hand, without going
   * through Providers.
   */
  public static InbodyBandMainFragmentViewModel newInstance(ApiManager apiManager,
      InbodyDao inbodyDao) {
    return new InbodyBandMainFragmentViewModel(apiManager, inbodyDao);
  }
}
