/*
 * Builds an InvoiceViewModel from seven dependencies. These are an exception helper, currency and
 * file-cache managers, member and purchase repositories, the FpsPaymentManager and the
 * Application. It stores one provider for each, and every get() resolves all seven and passes them
 * to newInstance, so each call yields a fresh view model. The empty ScopeMetadata carries no scope
 * name.
 */
package com.torrenor.gratus.ui.invoice;

import android.app.Application;

import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FileCacheManager;
import com.torrenor.gratus.payment.FpsPaymentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  /**
   * The field is named apiExceptionHelperProvider but holds ApiExceptionHelperV2 instances. The
   * newInstance parameter follows the same shorter name.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchanged and unresolved, in the same order that get() later reads them.
   */
  public InvoiceViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are resolved in declaration order. An exception from any get() stops
   * construction before the view model exists.
   */
  @Override
  public InvoiceViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), currencyManagerProvider.get(), fileCacheManagerProvider.get(), memberRepositoryProvider.get(), purchaseRepositoryProvider.get(), fpsPaymentManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor with the identical parameter order.
   */
  public static InvoiceViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceViewModel_Factory(apiExceptionHelperProvider, currencyManagerProvider, fileCacheManagerProvider, memberRepositoryProvider, purchaseRepositoryProvider, fpsPaymentManagerProvider, applicationProvider);
  }

  /**
   * The parameter order mirrors the InvoiceViewModel constructor. Two arguments of the same type
   * would compile even if swapped, but every type here is distinct, so a wrong order would fail to
   * compile.
   */
  public static InvoiceViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      CurrencyManager currencyManager, FileCacheManager fileCacheManager,
      MemberRepository memberRepository, PurchaseRepository purchaseRepository,
      FpsPaymentManager fpsPaymentManager, Application application) {
    return new InvoiceViewModel(apiExceptionHelper, currencyManager, fileCacheManager, memberRepository, purchaseRepository, fpsPaymentManager, application);
  }
}
