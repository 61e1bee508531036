/*
 * Builds UnlockPersonalizedOfferViewModelFactory objects, taking their single ApiExceptionHelperV2
 * argument from a stored provider. get fetches that argument when it is called and passes it to
 * newInstance, which is the one place the constructor is invoked.
 */
package com.torrenor.gratus.ui.unlockpersonalizedoffer;

import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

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
public final class UnlockPersonalizedOfferViewModelFactory_Factory implements Factory<UnlockPersonalizedOfferViewModelFactory> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public UnlockPersonalizedOfferViewModelFactory_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public UnlockPersonalizedOfferViewModelFactory get() {
    // Each call yields a new factory object; whether the helper inside it is shared depends on how
    // its provider is bound.
    return newInstance(apiExceptionHelperProvider.get());
  }

  public static UnlockPersonalizedOfferViewModelFactory_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new UnlockPersonalizedOfferViewModelFactory_Factory(apiExceptionHelperProvider);
  }

  // Static so code that already holds a helper can build the factory without going through a
  // provider.
  public static UnlockPersonalizedOfferViewModelFactory newInstance(
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new UnlockPersonalizedOfferViewModelFactory(apiExceptionHelper);
  }
}
