/*
 * Builds TreatmentOptionsViewModel instances from seven providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. Each call to
 * get constructs a new view model, and this class keeps no reference to it. create is the static
 * way to obtain the factory, and newInstance can be used on its own when the dependencies are
 * already in hand.
 */
package com.torrenor.gratus.ui.treatmentoptions;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.PriceTypeIdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentOptionsViewModel_Factory implements Factory<TreatmentOptionsViewModel> {
    /**
     * Fields are declared with the repositories first. The constructor takes them in a different
     * order, so only the names link each field to its argument.
     */
    private final Provider<TreatmentRepository> treatmentRepositoryProvider;

    private final Provider<PurchaseRepository> purchaseRepositoryProvider;

    private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

    private final Provider<CodeManager> codeManagerProvider;

    private final Provider<CurrencyManager> currencyManagerProvider;

    private final Provider<PriceTypeIdManager> priceTypeIdManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Parameters follow the view model's constructor order: exception helper, code, currency and
     * price-type managers, then the two repositories, then the Application. create, get and
     * newInstance all keep this same order.
     */
    public TreatmentOptionsViewModel_Factory(
            Provider<ApiExceptionHelperV2> apiExceptionHelperProvider2,
            Provider<CodeManager> codeManagerProvider2,
            Provider<CurrencyManager> currencyManagerProvider2,
            Provider<PriceTypeIdManager> priceTypeIdManagerProvider2,
            Provider<TreatmentRepository> treatmentRepositoryProvider2,
            Provider<PurchaseRepository> purchaseRepositoryProvider2,
            Provider<Application> applicationProvider2) {
        this.treatmentRepositoryProvider = treatmentRepositoryProvider2;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider2;
        this.apiExceptionHelperProvider = apiExceptionHelperProvider2;
        this.codeManagerProvider = codeManagerProvider2;
        this.currencyManagerProvider = currencyManagerProvider2;
        this.priceTypeIdManagerProvider = priceTypeIdManagerProvider2;
        this.applicationProvider = applicationProvider2;
    }

    @Override
    public TreatmentOptionsViewModel get() {
        // The get calls run left to right in constructor order. If one throws, no view model is
        // built, and the providers called before it have already been asked for their values.
        return newInstance(apiExceptionHelperProvider.get(), codeManagerProvider.get(), currencyManagerProvider.get(), priceTypeIdManagerProvider.get(), treatmentRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point used in place of the constructor; it passes the seven providers through
     * in the same order without checking them.
     */
    public static TreatmentOptionsViewModel_Factory create(
            Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
            Provider<CodeManager> codeManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
            Provider<PriceTypeIdManager> priceTypeIdManagerProvider,
            Provider<TreatmentRepository> treatmentRepositoryProvider,
            Provider<PurchaseRepository> purchaseRepositoryProvider,
            Provider<Application> applicationProvider) {
        return new TreatmentOptionsViewModel_Factory(apiExceptionHelperProvider, codeManagerProvider, currencyManagerProvider, priceTypeIdManagerProvider, treatmentRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
    }

    /**
     * Static, so a caller holding plain values can build the view model without providers. Nothing
     * here checks for null, so a null argument goes straight to the constructor.
     */
    public static TreatmentOptionsViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
            CodeManager codeManager, CurrencyManager currencyManager,
            PriceTypeIdManager priceTypeIdManager, TreatmentRepository treatmentRepository,
            PurchaseRepository purchaseRepository, Application application) {
        return new TreatmentOptionsViewModel(apiExceptionHelper, codeManager, currencyManager, priceTypeIdManager, treatmentRepository, purchaseRepository, application);
    }
}
