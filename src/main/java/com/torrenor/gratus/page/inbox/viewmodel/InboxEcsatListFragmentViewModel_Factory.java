/*
 * Creates an InboxEcsatListFragmentViewModel whose only dependency is an ApiManager. get()
 * resolves the ApiManager from its provider and passes it to newInstance, which calls the
 * constructor. Each call therefore produces a new view model, and no instance is stored in this
 * factory.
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
public final class InboxEcsatListFragmentViewModel_Factory implements Factory<InboxEcsatListFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public InboxEcsatListFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public InboxEcsatListFragmentViewModel get() {
    // The ApiManager is requested on every call, so each view model gets whatever instance the
    // provider hands back at that time.
    return newInstance(apiManagerProvider.get());
  }

  public static InboxEcsatListFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new InboxEcsatListFragmentViewModel_Factory(apiManagerProvider);
  }

  public static InboxEcsatListFragmentViewModel newInstance(ApiManager apiManager) {
    return new InboxEcsatListFragmentViewModel(apiManager);
  }
}
