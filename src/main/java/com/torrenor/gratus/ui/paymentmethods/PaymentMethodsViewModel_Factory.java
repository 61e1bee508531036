/*
 * Constructs PaymentMethodsViewModel from ten dependencies, the last being the Application. The
 * constructor and create only store the Providers. get pulls one value from each, in the
 * constructor's parameter order, and passes them to newInstance, which calls the view model's
 * constructor directly. Unlike the module factories in this package, no module is involved and
 * there is no null check on the arguments or the result.
 */
package com.torrenor.gratus.ui.paymentmethods;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FBLogManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.WeChatManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, which matches get below building a new
 * PaymentMethodsViewModel on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FBLogManager> fbLogManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<WeChatManager> weChatManagerProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  /**
   * The Application is passed last, matching the final parameter of the view model's constructor.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Stores the ten providers without calling any of them, so no repository or manager is touched
   * until get.
   */
  public PaymentMethodsViewModel_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FBLogManager> fbLogManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<PackageHelper> packageHelperProvider, Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fbLogManagerProvider = fbLogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.weChatManagerProvider = weChatManagerProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Two get calls build two separate view models and make twenty provider gets. Any reuse of one
   * view model across calls has to come from the code that keeps the result, not from this class.
   */
  @Override
  public PaymentMethodsViewModel get() {
    return newInstance(purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), currencyManagerProvider.get(), analyticsManagerProvider.get(), fbLogManagerProvider.get(), userManagerProvider.get(), accessLogManagerProvider.get(), weChatManagerProvider.get(), packageHelperProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same ten providers in the same order.
   */
  public static PaymentMethodsViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FBLogManager> fbLogManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<PackageHelper> packageHelperProvider, Provider<Application> applicationProvider) {
    return new PaymentMethodsViewModel_Factory(purchaseRepositoryProvider, commonRepositoryProvider, currencyManagerProvider, analyticsManagerProvider, fbLogManagerProvider, userManagerProvider, accessLogManagerProvider, weChatManagerProvider, packageHelperProvider, applicationProvider);
  }

  /**
   * Public and static, so a view model can be built from plain values without providers. The
   * argument order mirrors PaymentMethodsViewModel's constructor and is passed straight through.
   */
  public static PaymentMethodsViewModel newInstance(PurchaseRepository purchaseRepository,
      CommonRepository commonRepository, CurrencyManager currencyManager,
      AnalyticsManager analyticsManager, FBLogManager fbLogManager, UserManager userManager,
      AccessLogManager accessLogManager, WeChatManager weChatManager, PackageHelper packageHelper,
      Application application) {
    return new PaymentMethodsViewModel(purchaseRepository, commonRepository, currencyManager, analyticsManager, fbLogManager, userManager, accessLogManager, weChatManager, packageHelper, application);
  }
}
