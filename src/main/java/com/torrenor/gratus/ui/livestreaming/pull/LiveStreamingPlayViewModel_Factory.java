/*
 * Builds LiveStreamingPlayViewModel from eleven dependencies: the repository, the API manager and
 * exception helper, Gson, the currency and user managers, the device, API and tracking helpers, a
 * CompositeDisposable and the Application. get() resolves every provider and passes the results to
 * newInstance, which calls the constructor in a fixed order. The empty ScopeMetadata marks the
 * binding as unscoped, and this class caches nothing, so each get() yields a new view model and
 * makes new requests to every provider.
 */
package com.torrenor.gratus.ui.livestreaming.pull;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.LiveStreamingRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveStreamingPlayViewModel_Factory implements Factory<LiveStreamingPlayViewModel> {
  /**
   * Providers are stored rather than values, so nothing is created until a view model is
   * requested.
   */
  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Resolved once per view model; whether the view model owns its CompositeDisposable alone or
   * shares it with the activity depends on how this binding is scoped.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * The Application is passed in as a dependency rather than taken from an activity, so the view
   * model holds no activity reference through it.
   */
  private final Provider<Application> applicationProvider;

  public LiveStreamingPlayViewModel_Factory(
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<Application> applicationProvider) {
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.gsonProvider = gsonProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposableProvider = disposableProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveStreamingPlayViewModel get() {
    // Arguments are resolved left to right in constructor order; if a provider throws,
    // construction stops and no view model is returned.
    return newInstance(liveStreamingRepositoryProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), gsonProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), deviceHelperProvider.get(), apiHelperProvider.get(), trackingHelperProvider.get(), disposableProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static LiveStreamingPlayViewModel_Factory create(
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<Application> applicationProvider) {
    return new LiveStreamingPlayViewModel_Factory(liveStreamingRepositoryProvider, apiManagerProvider, apiExceptionHelperProvider, gsonProvider, currencyManagerProvider, userManagerProvider, deviceHelperProvider, apiHelperProvider, trackingHelperProvider, disposableProvider, applicationProvider);
  }

  /**
   * Constructs the view model directly from ready values, bypassing the providers, so callers that
   * already hold the values can build one without the graph.
   */
  public static LiveStreamingPlayViewModel newInstance(
      LiveStreamingRepository liveStreamingRepository, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, Gson gson, CurrencyManager currencyManager,
      UserManager userManager, DeviceHelper deviceHelper, ApiHelper apiHelper,
      TrackingHelper trackingHelper, CompositeDisposable disposable, Application application) {
    // No null check is applied here, unlike the module provider methods elsewhere, because this is
    // constructor injection, not a @Provides method.
    return new LiveStreamingPlayViewModel(liveStreamingRepository, apiManager, apiExceptionHelper, gson, currencyManager, userManager, deviceHelper, apiHelper, trackingHelper, disposable, application);
  }
}
