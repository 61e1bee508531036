/*
 * Builds an AIBodySnapReportViewModel from ten dependencies: four repositories, a currency
 * manager, an exception helper, a user manager, a Gson instance, the 3D image manager and the
 * Application. get() reads each stored provider once and hands the values to newInstance, which
 * calls the constructor with them in the same order. newInstance can also be called directly, for
 * example with hand-made dependencies.
 */
package com.torrenor.gratus.ui.aibodysnapreport;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.AiBodySnapRepository;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.Image3DManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Has no state beyond the ten providers, and get() stores nothing, so every call builds a separate
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AIBodySnapReportViewModel_Factory implements Factory<AIBodySnapReportViewModel> {
  private final Provider<AiBodySnapRepository> aiBodySnapRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the Gson instance passed to the view model, eighth in the constructor's argument
   * list.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Image3DManager> image3DManagerProvider;

  /**
   * Supplies the Application, the last constructor argument, in the same position as in the
   * landing view model's factory.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only. None of the repositories or managers is requested until get() is
   * called.
   */
  public AIBodySnapReportViewModel_Factory(
      Provider<AiBodySnapRepository> aiBodySnapRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Image3DManager> image3DManagerProvider,
      Provider<Application> applicationProvider) {
    this.aiBodySnapRepositoryProvider = aiBodySnapRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
    this.image3DManagerProvider = image3DManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AIBodySnapReportViewModel get() {
    // Arguments are evaluated left to right, so the AiBodySnapRepository provider is asked first
    // and the Application provider last. If one provider throws, the ones after it are never
    // called and no view model is built.
    return newInstance(aiBodySnapRepositoryProvider.get(), purchaseRepositoryProvider.get(), communityRepositoryProvider.get(), commonRepositoryProvider.get(), currencyManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), gsonProvider.get(), image3DManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Forwards the ten providers to the constructor in the same order. Each parameter has its own
   * type, so a misplaced argument is a compile error.
   */
  public static AIBodySnapReportViewModel_Factory create(
      Provider<AiBodySnapRepository> aiBodySnapRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Image3DManager> image3DManagerProvider,
      Provider<Application> applicationProvider) {
    return new AIBodySnapReportViewModel_Factory(aiBodySnapRepositoryProvider, purchaseRepositoryProvider, communityRepositoryProvider, commonRepositoryProvider, currencyManagerProvider, apiExceptionHelperProvider, userManagerProvider, gsonProvider, image3DManagerProvider, applicationProvider);
  }

  /**
   * Calls the constructor with the arguments exactly as received and no null check. A null
   * dependency passes straight into the view model, unlike the controller factories, which reject
   * null.
   */
  public static AIBodySnapReportViewModel newInstance(AiBodySnapRepository aiBodySnapRepository,
      PurchaseRepository purchaseRepository, CommunityRepository communityRepository,
      CommonRepository commonRepository, CurrencyManager currencyManager,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager, Gson gson,
      Image3DManager image3DManager, Application application) {
    return new AIBodySnapReportViewModel(aiBodySnapRepository, purchaseRepository, communityRepository, commonRepository, currencyManager, apiExceptionHelper, userManager, gson, image3DManager, application);
  }
}
