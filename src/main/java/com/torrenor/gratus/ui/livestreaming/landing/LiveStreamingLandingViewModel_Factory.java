/*
 * Builds LiveStreamingLandingViewModel from three providers. get() resolves the repository, the
 * ApiManager and the Application in constructor order and hands them to newInstance, which calls
 * the constructor. The empty ScopeMetadata marks the binding as unscoped, so every get() returns a
 * new view model.
 */
package com.torrenor.gratus.ui.livestreaming.landing;

import android.app.Application;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingLandingViewModel_Factory implements Factory<LiveStreamingLandingViewModel> {
  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  // Stores the providers without calling any of them.
  public LiveStreamingLandingViewModel_Factory(
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Resolves all three providers on each call. A provider that throws stops construction before
  // the view model exists.
  @Override
  public LiveStreamingLandingViewModel get() {
    return newInstance(liveStreamingRepositoryProvider.get(), apiManagerProvider.get(), applicationProvider.get());
  }

  public static LiveStreamingLandingViewModel_Factory create(
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    return new LiveStreamingLandingViewModel_Factory(liveStreamingRepositoryProvider, apiManagerProvider, applicationProvider);
  }

  // Works with ready values and no providers. The Application argument is passed to the
  // constructor unchanged.
  public static LiveStreamingLandingViewModel newInstance(
      LiveStreamingRepository liveStreamingRepository, ApiManager apiManager,
      Application application) {
    return new LiveStreamingLandingViewModel(liveStreamingRepository, apiManager, application);
  }
}
