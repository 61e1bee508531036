/*
 * Builds MedicalChannelViewModel objects from seven providers. get() resolves the medical channel
 * repository, purchase repository, API manager, access log manager, analytics manager, currency
 * manager and Application, in that order. It hands them to newInstance, which runs the
 * MedicalChannelViewModel constructor. Nothing is cached, so each get() returns a new view model
 * and asks every provider again.
 */
package com.torrenor.gratus.ui.medicalchannel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.MedicalChannelRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the binding is unscoped and none of the seven
 * dependencies is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicalChannelViewModel_Factory implements Factory<MedicalChannelViewModel> {
  private final Provider<MedicalChannelRepository> medicalChannelRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Captures the providers only; no dependency is created until get(). create forwards its
   * arguments here positionally, so both signatures must list the providers in the same order.
   */
  public MedicalChannelViewModel_Factory(
      Provider<MedicalChannelRepository> medicalChannelRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    this.medicalChannelRepositoryProvider = medicalChannelRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If any provider's get() throws, the remaining providers are not asked and no view model is
   * built, since all seven arguments are evaluated before newInstance runs.
   */
  @Override
  public MedicalChannelViewModel get() {
    return newInstance(medicalChannelRepositoryProvider.get(), purchaseRepositoryProvider.get(), apiManagerProvider.get(), accessLogManagerProvider.get(), analyticsManagerProvider.get(), currencyManagerProvider.get(), applicationProvider.get());
  }

  public static MedicalChannelViewModel_Factory create(
      Provider<MedicalChannelRepository> medicalChannelRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    return new MedicalChannelViewModel_Factory(medicalChannelRepositoryProvider, purchaseRepositoryProvider, apiManagerProvider, accessLogManagerProvider, analyticsManagerProvider, currencyManagerProvider, applicationProvider);
  }

  /**
   * Constructs the view model from dependencies already in hand, so a caller holding the seven
   * objects needs no providers; the arguments must follow the MedicalChannelViewModel
   * constructor's parameter order.
   */
  public static MedicalChannelViewModel newInstance(
      MedicalChannelRepository medicalChannelRepository, PurchaseRepository purchaseRepository,
      ApiManager apiManager, AccessLogManager accessLogManager, AnalyticsManager analyticsManager,
      CurrencyManager currencyManager, Application application) {
    return new MedicalChannelViewModel(medicalChannelRepository, purchaseRepository, apiManager, accessLogManager, analyticsManager, currencyManager, application);
  }
}
