/*
 * Creates a LiveStreamingIngestViewModel from a LiveStreamingRepository provider and an ApiManager
 * provider. get() resolves both providers and passes the results to newInstance, which calls the
 * view model's constructor. Because newInstance always uses new and the scope metadata is empty,
 * every get() returns a fresh view model.
 */
package com.torrenor.gratus.ui.livestreamingingest;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.LiveStreamingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveStreamingIngestViewModel_Factory implements Factory<LiveStreamingIngestViewModel> {
  private final Provider<LiveStreamingRepository> repositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Stores the two providers without calling them, so the repository and ApiManager are resolved
   * only when get() runs.
   */
  public LiveStreamingIngestViewModel_Factory(Provider<LiveStreamingRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public LiveStreamingIngestViewModel get() {
    // The repository is fetched before the ApiManager, which matches the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), apiManagerProvider.get());
  }

  public static LiveStreamingIngestViewModel_Factory create(
      Provider<LiveStreamingRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new LiveStreamingIngestViewModel_Factory(repositoryProvider, apiManagerProvider);
  }

  /**
   * Lets callers build the view model from objects they already hold, bypassing the providers
   * entirely.
   */
  public static LiveStreamingIngestViewModel newInstance(LiveStreamingRepository repository,
      ApiManager apiManager) {
    return new LiveStreamingIngestViewModel(repository, apiManager);
  }
}
