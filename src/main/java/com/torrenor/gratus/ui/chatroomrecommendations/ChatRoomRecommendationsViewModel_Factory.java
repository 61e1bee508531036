/*
 * Builds ChatRoomRecommendationsViewModel objects for Dagger from six dependencies: the currency
 * and user managers, the live-streaming and purchase repositories, the API exception helper and
 * the Application. The constructor and create only store providers. get pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the view model
 * constructor. Each get yields a new view model, since nothing here is cached.
 */
package com.torrenor.gratus.ui.chatroomrecommendations;

import android.app.Application;

import com.torrenor.gratus.api.LiveStreamingRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;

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
public final class ChatRoomRecommendationsViewModel_Factory implements Factory<ChatRoomRecommendationsViewModel> {
  // Providers are held instead of values, so a dependency that its binding builds anew is fetched
  // fresh for each view model.
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomRecommendationsViewModel_Factory(Provider<CurrencyManager> currencyManagerProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.currencyManagerProvider = currencyManagerProvider;
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatRoomRecommendationsViewModel get() {
    // The provider calls run left to right in this order, so if one throws, those to its right are
    // never asked and no view model is made.
    return newInstance(currencyManagerProvider.get(), liveStreamingRepositoryProvider.get(), purchaseRepositoryProvider.get(), userManagerProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static ChatRoomRecommendationsViewModel_Factory create(
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new ChatRoomRecommendationsViewModel_Factory(currencyManagerProvider, liveStreamingRepositoryProvider, purchaseRepositoryProvider, userManagerProvider, apiExceptionHelperProvider, applicationProvider);
  }

  // Parameter order mirrors the view model constructor, so callers that hold ready values can use
  // this directly without building any provider.
  public static ChatRoomRecommendationsViewModel newInstance(CurrencyManager currencyManager,
      LiveStreamingRepository liveStreamingRepository, PurchaseRepository purchaseRepository,
      UserManager userManager, ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    return new ChatRoomRecommendationsViewModel(currencyManager, liveStreamingRepository, purchaseRepository, userManager, apiExceptionHelper, application);
  }
}
