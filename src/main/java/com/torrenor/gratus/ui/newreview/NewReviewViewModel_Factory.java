/*
 * Builds NewReviewViewModel instances for Dagger from four providers: a product repository, an API
 * exception helper, an access log manager and the Application. get() resolves all four and calls
 * the constructor on every call, so each call yields a new ViewModel. create wraps providers into
 * a factory, and newInstance builds directly from values that are already resolved.
 */
package com.torrenor.gratus.ui.newreview;

import android.app.Application;

import com.torrenor.gratus.api.ProductRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AccessLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The bare ScopeMetadata annotation records no scope for this binding, which matches get() keeping
 * no cached instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewReviewViewModel_Factory implements Factory<NewReviewViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Application> applicationProvider;

  public NewReviewViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments are evaluated left to right, so the four providers are asked in the listed order. If
   * one throws, construction stops before the later providers run.
   */
  @Override
  public NewReviewViewModel get() {
    return new NewReviewViewModel(
        productRepositoryProvider.get(),
        apiExceptionHelperProvider.get(),
        accessLogManagerProvider.get(),
        applicationProvider.get());
  }

  public static NewReviewViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    return new NewReviewViewModel_Factory(
        productRepositoryProvider,
        apiExceptionHelperProvider,
        accessLogManagerProvider,
        applicationProvider);
  }

  /** Proxies {@link NewReviewViewModel#NewReviewViewModel(ProductRepository,ApiExceptionHelperV2,AccessLogManager,Application)} */
  public static NewReviewViewModel newInstance(
      ProductRepository productRepository,
      ApiExceptionHelperV2 apiExceptionHelper,
      AccessLogManager accessLogManager,
      Application application) {
    // Bypasses the providers, so values already built elsewhere can be passed straight to the
    // constructor in the same order get() uses.
    return new NewReviewViewModel(
        productRepository, apiExceptionHelper, accessLogManager, application);
  }
}
