/*
 * Supplies the message-board view model to Dagger by combining an API manager, a tracking helper
 * and an exception helper. The providers are stored at construction. Each get() asks them for
 * values in the order API manager, tracking helper, exception helper, then hands the values to
 * newInstance, which calls the view-model constructor. Nothing is cached in this class, so every
 * get() returns a fresh view model.
 */
package com.torrenor.gratus.page.community.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.TrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only records the scope name; any reuse within that scope is not done by this class.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMessageBoardFragmentViewModel_Factory implements Factory<CommunityMessageBoardFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // The field name drops the V2 suffix of its type, but the provider must still yield an
  // ApiExceptionHelperV2.
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public CommunityMessageBoardFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public CommunityMessageBoardFragmentViewModel get() {
    // The order of the get() calls decides when each dependency is obtained; the positional
    // arguments must line up with newInstance's parameters.
    return newInstance(apiManagerProvider.get(), trackingHelperProvider.get(), apiExceptionHelperProvider.get());
  }

  public static CommunityMessageBoardFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new CommunityMessageBoardFragmentViewModel_Factory(apiManagerProvider, trackingHelperProvider, apiExceptionHelperProvider);
  }

  // Lets code build the view model directly when the three collaborators are already at hand.
  public static CommunityMessageBoardFragmentViewModel newInstance(ApiManager apiManager,
      TrackingHelper trackingHelper, ApiExceptionHelperV2 apiExceptionHelper) {
    return new CommunityMessageBoardFragmentViewModel(apiManager, trackingHelper, apiExceptionHelper);
  }
}
