/*
 * Provides TncFragmentViewModel, whose single dependency is an ApiManager. get() resolves that
 * provider on each call and passes the result to newInstance, which constructs a new view model
 * every time.
 */
package com.torrenor.gratus.page.common.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TncFragmentViewModel_Factory implements Factory<TncFragmentViewModel> {
  // Held as a provider so that the ApiManager is looked up when get() runs rather than when this
  // factory is made.
  private final Provider<ApiManager> apiManagerProvider;

  public TncFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TncFragmentViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  public static TncFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new TncFragmentViewModel_Factory(apiManagerProvider);
  }

  public static TncFragmentViewModel newInstance(ApiManager apiManager) {
    return new TncFragmentViewModel(apiManager);
  }
}
