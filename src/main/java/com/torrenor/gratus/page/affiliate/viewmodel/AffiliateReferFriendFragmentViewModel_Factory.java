/*
 * Dagger factory that creates AffiliateReferFriendFragmentViewModel from a provider of the API
 * manager.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AffiliateReferFriendFragmentViewModel_Factory implements Factory<AffiliateReferFriendFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public AffiliateReferFriendFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  // Reads the provider on each call and returns a new view model every time.
  @Override
  public AffiliateReferFriendFragmentViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  // create and newInstance let callers obtain the factory or the view model without calling either
  // constructor directly.
  public static AffiliateReferFriendFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new AffiliateReferFriendFragmentViewModel_Factory(apiManagerProvider);
  }

  public static AffiliateReferFriendFragmentViewModel newInstance(ApiManager apiManager) {
    return new AffiliateReferFriendFragmentViewModel(apiManager);
  }
}
