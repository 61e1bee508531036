/*
 * Creates a CommunityFilterViewModel from an Application that comes from a Provider. get fetches
 * the Application again on every call and passes it to newInstance. Because newInstance always
 * calls the constructor, every get call returns a new view model.
 */
package com.torrenor.gratus.ui.communityfilter;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CommunityFilterViewModel_Factory implements Factory<CommunityFilterViewModel> {
  private final Provider<Application> applicationProvider;

  public CommunityFilterViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommunityFilterViewModel get() {
    // The Application is taken from its Provider each time, not cached in this factory.
    return newInstance(applicationProvider.get());
  }

  public static CommunityFilterViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CommunityFilterViewModel_Factory(applicationProvider);
  }

  /**
   * Can be called directly with an Application, bypassing the Provider.
   */
  public static CommunityFilterViewModel newInstance(Application application) {
    return new CommunityFilterViewModel(application);
  }
}
