/*
 * Dagger factory for the plan list view model, which receives an API manager, the product list
 * adapter and the application through its constructor. Providers for all three are stored at
 * construction. get() fetches one value from each and passes them to newInstance, which code that
 * already has the values can also call directly.
 */
package com.torrenor.gratus.page.product.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.page.product.view.adapter.ProductListRecyclerViewAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class SubscriptionChangePlanListFragmentViewModel_Factory
    implements Factory<SubscriptionChangePlanListFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ProductListRecyclerViewAdapter> adapterProvider;

  private final Provider<Application> applicationProvider;

  public SubscriptionChangePlanListFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ProductListRecyclerViewAdapter> adapterProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.adapterProvider = adapterProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubscriptionChangePlanListFragmentViewModel get() {
    // A new view model is built on each call, because the factory keeps none.
    return newInstance(
        apiManagerProvider.get(), adapterProvider.get(), applicationProvider.get());
  }

  public static SubscriptionChangePlanListFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ProductListRecyclerViewAdapter> adapterProvider,
      Provider<Application> applicationProvider) {
    // Stores the providers only, so no dependency is fetched until get() runs.
    return new SubscriptionChangePlanListFragmentViewModel_Factory(
        apiManagerProvider, adapterProvider, applicationProvider);
  }

  public static SubscriptionChangePlanListFragmentViewModel newInstance(
      ApiManager apiManager,
      ProductListRecyclerViewAdapter adapter,
      Application application) {
    // No null check follows, as a constructor cannot return null.
    return new SubscriptionChangePlanListFragmentViewModel(apiManager, adapter, application);
  }
}
