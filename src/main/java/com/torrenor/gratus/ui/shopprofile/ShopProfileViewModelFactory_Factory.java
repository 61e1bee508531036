/*
 * Builds ShopProfileViewModelFactory objects from a ShopRepository, a UserContentRepository and
 * the Application. get() pulls one value from each Provider and passes them to newInstance, which
 * calls the constructor. @ScopeMetadata names no scope here, and nothing in this class caches, so
 * every get() returns a new factory.
 */
package com.torrenor.gratus.ui.shopprofile;

import android.app.Application;

import com.torrenor.gratus.api.ShopRepository;
import com.torrenor.gratus.api.UserContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ShopProfileViewModelFactory_Factory implements Factory<ShopProfileViewModelFactory> {
  private final Provider<ShopRepository> shopRepository;

  private final Provider<UserContentRepository> userContentRepository;

  private final Provider<Application> application;

  public ShopProfileViewModelFactory_Factory(Provider<ShopRepository> shopRepository,
      Provider<UserContentRepository> userContentRepository, Provider<Application> application) {
    this.shopRepository = shopRepository;
    this.userContentRepository = userContentRepository;
    this.application = application;
  }

  @Override
  public ShopProfileViewModelFactory get() {
    // The argument order must match newInstance and the ShopProfileViewModelFactory constructor:
    // repository, user content repository, then application.
    return newInstance(shopRepository.get(), userContentRepository.get(), application.get());
  }

  public static ShopProfileViewModelFactory_Factory create(
      Provider<ShopRepository> shopRepository,
      Provider<UserContentRepository> userContentRepository, Provider<Application> application) {
    return new ShopProfileViewModelFactory_Factory(shopRepository, userContentRepository, application);
  }

  /**
   * Lets a caller that already holds the three dependencies build the object without going through
   * Providers. get() also routes through this method, so the construction lives in one place.
   */
  public static ShopProfileViewModelFactory newInstance(ShopRepository repository,
      UserContentRepository userContentRepository, Application application) {
    return new ShopProfileViewModelFactory(repository, userContentRepository, application);
  }
}
