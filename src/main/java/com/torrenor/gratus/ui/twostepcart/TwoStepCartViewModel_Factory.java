/*
 * Builds a TwoStepCartViewModel from thirteen collaborators: JSON, repository, currency, user,
 * API, device, access-log, database and Application objects. The factory holds one Provider per
 * constructor argument. get() pulls one value from each provider and hands them to newInstance,
 * which calls the constructor with them in the same order. create and the public constructor are
 * two interchangeable ways to bind the providers, and newInstance can be called directly when the
 * values are already at hand.
 */
package com.torrenor.gratus.ui.twostepcart;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, unlike the FragmentScope recorded for the controller factories.
 * Nothing here ties a view model to a fragment's lifetime, and each get() call yields a distinct
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TwoStepCartViewModel_Factory implements Factory<TwoStepCartViewModel> {
    // Each provider is held but not queried until get() runs, so building the factory creates no
    // dependency. The fields follow the order of the TwoStepCartViewModel constructor parameters.
    private final Provider<Gson> gson;

    private final Provider<TreatmentRepository> treatmentRepository;

    private final Provider<PurchaseRepository> purchaseRepository;

    private final Provider<CommonRepository> commonRepository;

    private final Provider<CommonV4Repository> commonV4Repository;

    private final Provider<CurrencyManager> currencyManager;

    private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2;

    private final Provider<UserManager> userManager;

    private final Provider<ApiManager> apiManager;

    private final Provider<DeviceHelper> deviceHelper;

    // AccessLogManager sits in the eleventh slot. The confirm-step view model factory takes
    // AnalyticsManager there instead, so the two argument lists are not interchangeable.
    private final Provider<AccessLogManager> accessLogManager;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Application> application;

    // Stores the providers without calling them and without null checks. A null provider surfaces
    // only later, as a NullPointerException inside get().
    public TwoStepCartViewModel_Factory(Provider<Gson> gson,
            Provider<TreatmentRepository> treatmentRepository,
            Provider<PurchaseRepository> purchaseRepository,
            Provider<CommonRepository> commonRepository,
            Provider<CommonV4Repository> commonV4Repository,
            Provider<CurrencyManager> currencyManager,
            Provider<ApiExceptionHelperV2> apiExceptionHelperV2,
            Provider<UserManager> userManager,
            Provider<ApiManager> apiManager,
            Provider<DeviceHelper> deviceHelper,
            Provider<AccessLogManager> accessLogManager,
            Provider<AppDatabase> appDatabase,
            Provider<Application> application) {
        this.gson = gson;
        this.treatmentRepository = treatmentRepository;
        this.purchaseRepository = purchaseRepository;
        this.commonRepository = commonRepository;
        this.commonV4Repository = commonV4Repository;
        this.currencyManager = currencyManager;
        this.apiExceptionHelperV2 = apiExceptionHelperV2;
        this.userManager = userManager;
        this.apiManager = apiManager;
        this.deviceHelper = deviceHelper;
        this.accessLogManager = accessLogManager;
        this.appDatabase = appDatabase;
        this.application = application;
    }

    @Override
    public TwoStepCartViewModel get() {
        // Java evaluates these arguments left to right, so the providers are queried in
        // declaration order, gson first and application last. If one throws, the ones after it are
        // not queried and no view model is built.
        return newInstance(gson.get(), treatmentRepository.get(), purchaseRepository.get(), commonRepository.get(), commonV4Repository.get(), currencyManager.get(), apiExceptionHelperV2.get(), userManager.get(), apiManager.get(), deviceHelper.get(), accessLogManager.get(), appDatabase.get(), application.get());
    }

    public static TwoStepCartViewModel_Factory create(Provider<Gson> gson,
            Provider<TreatmentRepository> treatmentRepository,
            Provider<PurchaseRepository> purchaseRepository,
            Provider<CommonRepository> commonRepository,
            Provider<CommonV4Repository> commonV4Repository,
            Provider<CurrencyManager> currencyManager,
            Provider<ApiExceptionHelperV2> apiExceptionHelperV2,
            Provider<UserManager> userManager,
            Provider<ApiManager> apiManager,
            Provider<DeviceHelper> deviceHelper,
            Provider<AccessLogManager> accessLogManager,
            Provider<AppDatabase> appDatabase,
            Provider<Application> application) {
        // Does nothing beyond the constructor call, so both paths give equal factories.
        return new TwoStepCartViewModel_Factory(gson, treatmentRepository, purchaseRepository, commonRepository, commonV4Repository, currencyManager, apiExceptionHelperV2, userManager, apiManager, deviceHelper, accessLogManager, appDatabase, application);
    }

    public static TwoStepCartViewModel newInstance(Gson gson,
            TreatmentRepository treatmentRepository, PurchaseRepository purchaseRepository,
            CommonRepository commonRepository, CommonV4Repository commonV4Repository,
            CurrencyManager currencyManager, ApiExceptionHelperV2 apiExceptionHelperV2,
            UserManager userManager, ApiManager apiManager, DeviceHelper deviceHelper,
            AccessLogManager accessLogManager, AppDatabase appDatabase, Application application) {
        // No argument is checked here. Whatever get() or a direct caller passes, null included,
        // reaches the TwoStepCartViewModel constructor unchanged.
        return new TwoStepCartViewModel(gson, treatmentRepository, purchaseRepository, commonRepository, commonV4Repository, currencyManager, apiExceptionHelperV2, userManager, apiManager, deviceHelper, accessLogManager, appDatabase, application);
    }
}
