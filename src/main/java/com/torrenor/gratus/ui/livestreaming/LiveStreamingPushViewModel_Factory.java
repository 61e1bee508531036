/*
 * Builds LiveStreamingPushViewModel instances from eleven providers. get() pulls one value from
 * every provider in constructor order and passes them to newInstance, which calls the view model's
 * constructor. create and the constructor only store the providers.
 */
package com.torrenor.gratus.ui.livestreaming;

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

/**
 * The empty ScopeMetadata marks the binding as unscoped, so every get() returns a new view model,
 * and any caching must come from whoever holds this factory. The empty QualifierMetadata means no
 * constructor parameter carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamingPushViewModel_Factory implements Factory<LiveStreamingPushViewModel> {
  // There is one provider per constructor parameter, held in the same order in which the
  // LiveStreamingPushViewModel constructor takes them.
  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<Application> applicationProvider;

  // Stores the providers only. No dependency is resolved until get() runs.
  public LiveStreamingPushViewModel_Factory(
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<TrackingHelper> trackingHelperProvider,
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

  // Resolves all eleven providers on every call, in argument order. If one provider throws, the
  // ones before it have already run and no view model is created.
  @Override
  public LiveStreamingPushViewModel get() {
    return newInstance(liveStreamingRepositoryProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), gsonProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), deviceHelperProvider.get(), apiHelperProvider.get(), trackingHelperProvider.get(), disposableProvider.get(), applicationProvider.get());
  }

  // Equivalent to the constructor, taking the providers in the same order.
  public static LiveStreamingPushViewModel_Factory create(
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<Application> applicationProvider) {
    return new LiveStreamingPushViewModel_Factory(liveStreamingRepositoryProvider, apiManagerProvider, apiExceptionHelperProvider, gsonProvider, currencyManagerProvider, userManagerProvider, deviceHelperProvider, apiHelperProvider, trackingHelperProvider, disposableProvider, applicationProvider);
  }

  // Builds the view model from ready values with no providers involved, so it also accepts
  // hand-made dependencies. It is this factory's only call to the constructor, so a change to that
  // constructor's parameters needs matching changes here, in get(), in the provider fields, and in
  // both constructor and create.
  public static LiveStreamingPushViewModel newInstance(
      LiveStreamingRepository liveStreamingRepository, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelperV2, Gson gson, CurrencyManager currencyManager,
      UserManager userManager, DeviceHelper deviceHelper, ApiHelper apiHelper,
      TrackingHelper trackingHelper, CompositeDisposable disposable, Application application) {
    return new LiveStreamingPushViewModel(liveStreamingRepository, apiManager, apiExceptionHelperV2, gson, currencyManager, userManager, deviceHelper, apiHelper, trackingHelper, disposable, application);
  }
}
