/*
 * Builds GratusPassCardsViewModel instances from five providers: an API exception helper, the
 * Gratus pass and purchase repositories, the UserManager and the Application. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor. The empty
 * ScopeMetadata marks the binding as unscoped.
 */
package com.torrenor.gratus.ui.gratuspasscards;

import android.app.Application;

import com.torrenor.gratus.api.GratusPassRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusPassCardsViewModel_Factory implements Factory<GratusPassCardsViewModel> {
    /**
     * The providers are final and set only by the constructor; none is called until get().
     */
    private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

    private final Provider<GratusPassRepository> gratusPassRepositoryProvider;

    private final Provider<PurchaseRepository> purchaseRepositoryProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<Application> applicationProvider;

    public GratusPassCardsViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
            Provider<GratusPassRepository> gratusPassRepositoryProvider,
            Provider<PurchaseRepository> purchaseRepositoryProvider,
            Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
        this.apiExceptionHelperProvider = apiExceptionHelperProvider;
        this.gratusPassRepositoryProvider = gratusPassRepositoryProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new view model on every call and never reuses an earlier one. Each provider is
     * asked once per call, in constructor-argument order.
     */
    @Override
    public GratusPassCardsViewModel get() {
        return newInstance(apiExceptionHelperProvider.get(), gratusPassRepositoryProvider.get(), purchaseRepositoryProvider.get(), userManagerProvider.get(), applicationProvider.get());
    }

    /**
     * Wraps the five providers in a new factory, keeping the constructor's argument order.
     */
    public static GratusPassCardsViewModel_Factory create(
            Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
            Provider<GratusPassRepository> gratusPassRepositoryProvider,
            Provider<PurchaseRepository> purchaseRepositoryProvider,
            Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
        return new GratusPassCardsViewModel_Factory(apiExceptionHelperProvider, gratusPassRepositoryProvider, purchaseRepositoryProvider, userManagerProvider, applicationProvider);
    }

    /**
     * Lets callers that already hold the five dependencies build the view model directly, with no
     * Provider involved. The argument order must stay in step with the GratusPassCardsViewModel
     * constructor.
     */
    public static GratusPassCardsViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelperV2,
            GratusPassRepository gratusPassRepository, PurchaseRepository purchaseRepository,
            UserManager userManager, Application application) {
        return new GratusPassCardsViewModel(apiExceptionHelperV2, gratusPassRepository, purchaseRepository, userManager, application);
    }
}
