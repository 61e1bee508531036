/*
 * Builds a new TreatmentSuggestionViewModel on every get() from five providers: the treatment,
 * common and purchase repositories, the CurrencyManager and the Application. The constructor or
 * create stores the providers. get() pulls one value from each provider and passes them to
 * newInstance, which calls the view model's constructor. The empty ScopeMetadata marks the binding
 * as unscoped, and nothing here caches the result.
 */
package com.torrenor.gratus.ui.treatmentsuggestion;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentSuggestionViewModel_Factory implements Factory<TreatmentSuggestionViewModel> {
  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  /**
   * The Application is held as a Provider like the other four, so it is fetched only when get()
   * runs.
   */
  private final Provider<Application> applicationProvider;

  public TreatmentSuggestionViewModel_Factory(
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TreatmentSuggestionViewModel get() {
    // The providers are read in constructor-argument order; if one of them throws, construction
    // stops before any view model exists.
    return newInstance(treatmentRepositoryProvider.get(), commonRepositoryProvider.get(), purchaseRepositoryProvider.get(), currencyManagerProvider.get(), applicationProvider.get());
  }

  public static TreatmentSuggestionViewModel_Factory create(
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    return new TreatmentSuggestionViewModel_Factory(treatmentRepositoryProvider, commonRepositoryProvider, purchaseRepositoryProvider, currencyManagerProvider, applicationProvider);
  }

  /**
   * Can be called with ready instances, bypassing the providers. The argument order must match the
   * TreatmentSuggestionViewModel constructor, which receives the Application last, as app.
   */
  public static TreatmentSuggestionViewModel newInstance(
      TreatmentRepository treatmentRepository, CommonRepository commonRepository,
      PurchaseRepository purchaseRepository, CurrencyManager currencyManager, Application app) {
    return new TreatmentSuggestionViewModel(treatmentRepository, commonRepository, purchaseRepository, currencyManager, app);
  }
}
