/*
 * Creates an InboxFragmentViewModel from an ApiManager. get() resolves the ApiManager through the
 * stored provider and builds the view model through newInstance. create gives a static way to make
 * the factory, and newInstance builds the view model directly from a value already in hand.
 */
package com.torrenor.gratus.page.inbox.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InboxFragmentViewModel_Factory implements Factory<InboxFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public InboxFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public InboxFragmentViewModel get() {
    // Because nothing is kept between calls, two get() calls yield two separate view models.
    return newInstance(apiManagerProvider.get());
  }

  public static InboxFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new InboxFragmentViewModel_Factory(apiManagerProvider);
  }

  public static InboxFragmentViewModel newInstance(ApiManager apiManager) {
    return new InboxFragmentViewModel(apiManager);
  }
}
