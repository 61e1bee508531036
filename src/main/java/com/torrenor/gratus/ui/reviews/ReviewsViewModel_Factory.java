/*
 * Builds a ReviewsViewModel from a ProductRepository and the Application. get() draws one value
 * from each provider and hands them to newInstance, which calls the constructor, so every get()
 * returns a new view model with no caching in this class. newInstance can also be called directly
 * with ready objects, skipping the providers.
 */
package com.torrenor.gratus.ui.reviews;

import android.app.Application;

import com.torrenor.gratus.api.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public ReviewsViewModel_Factory(Provider<ProductRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // The repository provider is called before the application provider, matching the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static ReviewsViewModel_Factory create(Provider<ProductRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new ReviewsViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static ReviewsViewModel newInstance(ProductRepository repository,
      Application application) {
    return new ReviewsViewModel(repository, application);
  }
}
