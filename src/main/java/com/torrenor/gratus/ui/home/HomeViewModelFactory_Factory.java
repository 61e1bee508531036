/*
 * Builds a HomeViewModelFactory from nine dependencies, including the repositories, Gson, the
 * flash offer countdown manager and the Application, each read from its own Provider. The
 * Providers are stored at construction and resolved only when get() runs. get() then passes their
 * results in a fixed order to newInstance, which calls the HomeViewModelFactory constructor.
 * newInstance can also be called on its own to build the factory from objects already at hand,
 * without any Provider.
 */
package com.torrenor.gratus.ui.home;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.FlashOfferRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.FlashOfferCountDownManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  /**
   * The nine Provider fields are final and set once. They are the only state, and no resolved
   * value is ever cached in them.
   */
  private final Provider<ApiManager> apiManager;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelper;

  private final Provider<FlashOfferCountDownManager> flashOfferCountDownManager;

  private final Provider<FlashOfferRepository> flashOfferRepository;

  private final Provider<Gson> gson;

  private final Provider<HomeRepository> homeRepository;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<PurchaseRepository> purchaseRepository;

  private final Provider<Application> application;

  /**
   * The constructor only keeps the Providers; no dependency is created until get() is called. A
   * null Provider is stored as is and fails in get().
   */
  public HomeViewModelFactory_Factory(
      Provider<ApiManager> apiManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<FlashOfferCountDownManager> flashOfferCountDownManager,
      Provider<FlashOfferRepository> flashOfferRepository,
      Provider<Gson> gson,
      Provider<HomeRepository> homeRepository,
      Provider<CommonRepository> commonRepository,
      Provider<PurchaseRepository> purchaseRepository,
      Provider<Application> application) {
    this.apiManager = apiManager;
    this.apiExceptionHelper = apiExceptionHelper;
    this.flashOfferCountDownManager = flashOfferCountDownManager;
    this.flashOfferRepository = flashOfferRepository;
    this.gson = gson;
    this.homeRepository = homeRepository;
    this.commonRepository = commonRepository;
    this.purchaseRepository = purchaseRepository;
    this.application = application;
  }

  /**
   * Every call resolves all nine Providers again and constructs a new HomeViewModelFactory, since
   * newInstance always uses new. Calling it three times therefore yields three distinct factories.
   * If any Provider's get() throws, no factory is made.
   */
  @Override
  public HomeViewModelFactory get() {
    return newInstance(apiManager.get(), apiExceptionHelper.get(), flashOfferCountDownManager.get(), flashOfferRepository.get(), gson.get(), homeRepository.get(), commonRepository.get(), purchaseRepository.get(), application.get());
  }

  /**
   * The parameters are in the same order as the constructor, which this method calls directly.
   */
  public static HomeViewModelFactory_Factory create(Provider<ApiManager> apiManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<FlashOfferCountDownManager> flashOfferCountDownManager,
      Provider<FlashOfferRepository> flashOfferRepository,
      Provider<Gson> gson,
      Provider<HomeRepository> homeRepository,
      Provider<CommonRepository> commonRepository,
      Provider<PurchaseRepository> purchaseRepository,
      Provider<Application> application) {
    return new HomeViewModelFactory_Factory(apiManager, apiExceptionHelper, flashOfferCountDownManager, flashOfferRepository, gson, homeRepository, commonRepository, purchaseRepository, application);
  }

  /**
   * The arguments go into the constructor by position. The nine parameter types are all distinct,
   * so the compiler rejects a swapped pair, and null arguments are passed on unchecked.
   */
  public static HomeViewModelFactory newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, FlashOfferCountDownManager flashOfferCountDownManager,
      FlashOfferRepository flashOfferRepository, Gson gson, HomeRepository homeRepository,
      CommonRepository commonRepository, PurchaseRepository purchaseRepository,
      Application application) {
    return new HomeViewModelFactory(apiManager, apiExceptionHelper, flashOfferCountDownManager, flashOfferRepository, gson, homeRepository, commonRepository, purchaseRepository, application);
  }
}
