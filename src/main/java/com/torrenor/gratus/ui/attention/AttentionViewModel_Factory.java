/*
 * Builds AttentionViewModel objects from eight providers. The constructor and create only store
 * the providers. Each get reads all eight in declaration order and passes the values to
 * newInstance, which calls the view model's constructor with them. Nothing is cached and nothing
 * is checked for null, so every get returns a newly constructed view model, even when the
 * providers return shared dependencies.
 */
package com.torrenor.gratus.ui.attention;

import android.app.Application;

import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.NewGratusPassRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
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
public final class AttentionViewModel_Factory implements Factory<AttentionViewModel> {
    /**
     * The helper for API exceptions is the first constructor argument of the view model, and this
     * provider is read first in get.
     */
    private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2;

    private final Provider<HomeRepository> homeRepository;

    private final Provider<PurchaseRepository> purchaseRepository;

    private final Provider<NewGratusPassRepository> newGratusPassRepository;

    private final Provider<TreatmentRepository> treatmentRepository;

    private final Provider<CurrencyManager> currencyManager;

    private final Provider<UserManager> userManager;

    /**
     * Application is read last and passed as the final constructor argument.
     */
    private final Provider<Application> application;

    /**
     * Arguments are positional: providerN fills the Nth field in declaration order, and create
     * keeps the same order.
     */
    public AttentionViewModel_Factory(Provider<ApiExceptionHelperV2> provider, Provider<HomeRepository> provider2, Provider<PurchaseRepository> provider3, Provider<NewGratusPassRepository> provider4, Provider<TreatmentRepository> provider5, Provider<CurrencyManager> provider6, Provider<UserManager> provider7, Provider<Application> provider8) {
        this.apiExceptionHelperV2 = provider;
        this.homeRepository = provider2;
        this.purchaseRepository = provider3;
        this.newGratusPassRepository = provider4;
        this.treatmentRepository = provider5;
        this.currencyManager = provider6;
        this.userManager = provider7;
        this.application = provider8;
    }

    /**
     * Only forwards all eight providers to the constructor, unchanged.
     */
    public static AttentionViewModel_Factory create(Provider<ApiExceptionHelperV2> provider, Provider<HomeRepository> provider2, Provider<PurchaseRepository> provider3, Provider<NewGratusPassRepository> provider4, Provider<TreatmentRepository> provider5, Provider<CurrencyManager> provider6, Provider<UserManager> provider7, Provider<Application> provider8) {
        return new AttentionViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * The parameters repository, repository2 and repository3 are the purchase, new pass and
     * treatment repositories, in that order, as their types show. The method takes resolved
     * values, so a caller can build the view model without any Provider.
     */
    public static AttentionViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelperV2, HomeRepository homeRepository, PurchaseRepository repository, NewGratusPassRepository repository2, TreatmentRepository repository3, CurrencyManager currencyManager, UserManager userManager, Application application) {
        return new AttentionViewModel(apiExceptionHelperV2, homeRepository, repository, repository2, repository3, currencyManager, userManager, application);
    }

    @Override
    public AttentionViewModel get() {
        // Each provider's get is called exactly once per view model. If any call throws, no view
        // model is built, and any providers read before it have already been queried.
        return newInstance(this.apiExceptionHelperV2.get(), this.homeRepository.get(), this.purchaseRepository.get(), this.newGratusPassRepository.get(), this.treatmentRepository.get(), this.currencyManager.get(), this.userManager.get(), this.application.get());
    }
}
