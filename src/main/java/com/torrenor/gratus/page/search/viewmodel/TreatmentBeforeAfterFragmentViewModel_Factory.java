/*
 * Builds TreatmentBeforeAfterFragmentViewModel instances for injection by taking an ApiManager
 * from the stored provider and passing it to the view model's constructor.
 */
package com.torrenor.gratus.page.search.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentBeforeAfterFragmentViewModel_Factory implements Factory<TreatmentBeforeAfterFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public TreatmentBeforeAfterFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * The provider is read here, not in the constructor, so each get() builds a new view model with
   * whatever ApiManager the provider returns at that moment.
   */
  @Override
  public TreatmentBeforeAfterFragmentViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  public static TreatmentBeforeAfterFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new TreatmentBeforeAfterFragmentViewModel_Factory(apiManagerProvider);
  }

  public static TreatmentBeforeAfterFragmentViewModel newInstance(ApiManager apiManager) {
    return new TreatmentBeforeAfterFragmentViewModel(apiManager);
  }
}
