/*
 * Builds a MorePageSelectionViewModel from an ApiManager provider. The binding records no scope,
 * and get constructs a new view model on every call, asking the provider for its ApiManager each
 * time.
 */
package com.torrenor.gratus.ui.morepageselection;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MorePageSelectionViewModel_Factory implements Factory<MorePageSelectionViewModel> {
  private final Provider<ApiManager> apiManager;

  public MorePageSelectionViewModel_Factory(Provider<ApiManager> apiManager) {
    this.apiManager = apiManager;
  }

  @Override
  public MorePageSelectionViewModel get() {
    return newInstance(apiManager.get());
  }

  public static MorePageSelectionViewModel_Factory create(Provider<ApiManager> apiManager) {
    return new MorePageSelectionViewModel_Factory(apiManager);
  }

  // For callers that already hold an ApiManager: it skips the provider and passes the argument
  // straight to the constructor.
  public static MorePageSelectionViewModel newInstance(ApiManager apiManager) {
    return new MorePageSelectionViewModel(apiManager);
  }
}
