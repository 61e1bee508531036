/*
 * Builds a TwoStepCartConfirmViewModel from thirteen collaborators held as providers. get() draws
 * one value from each provider, left to right, and passes them to newInstance, which forwards them
 * unchanged to the constructor. The argument list matches the one in TwoStepCartViewModel_Factory
 * except in the eleventh slot, where AnalyticsManager replaces AccessLogManager. create and the
 * constructor build equal factories, and newInstance serves callers that already hold the values.
 */
package com.torrenor.gratus.ui.twostepcartconfirm;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, in contrast to the FragmentScope on the confirm controller factory.
 * get() caches nothing, so each call returns a new view model.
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
public final class TwoStepCartConfirmViewModel_Factory implements Factory<TwoStepCartConfirmViewModel> {
    // Providers are only stored, so holding the factory creates no dependency by itself. Slots one
    // to ten and twelve to thirteen hold the same types, in the same order, as in the first-step
    // factory.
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

    // AnalyticsManager is the one dependency this factory needs that the first-step view model
    // factory does not.
    private final Provider<AnalyticsManager> analyticsManager;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Application> application;

    // Assigns each provider in parameter order with no null check, so a null provider fails only
    // when get() calls it.
    public TwoStepCartConfirmViewModel_Factory(Provider<Gson> gson,
            Provider<TreatmentRepository> treatmentRepository,
            Provider<PurchaseRepository> purchaseRepository,
            Provider<CommonRepository> commonRepository,
            Provider<CommonV4Repository> commonV4Repository,
            Provider<CurrencyManager> currencyManager,
            Provider<ApiExceptionHelperV2> apiExceptionHelperV2,
            Provider<UserManager> userManager,
            Provider<ApiManager> apiManager,
            Provider<DeviceHelper> deviceHelper,
            Provider<AnalyticsManager> analyticsManager,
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
        this.analyticsManager = analyticsManager;
        this.appDatabase = appDatabase;
        this.application = application;
    }

    @Override
    public TwoStepCartConfirmViewModel get() {
        // Each call queries all thirteen providers once, gson first and application last. An
        // exception from one stops the rest, and no view model is returned.
        return newInstance(gson.get(), treatmentRepository.get(), purchaseRepository.get(), commonRepository.get(), commonV4Repository.get(), currencyManager.get(), apiExceptionHelperV2.get(), userManager.get(), apiManager.get(), deviceHelper.get(), analyticsManager.get(), appDatabase.get(), application.get());
    }

    public static TwoStepCartConfirmViewModel_Factory create(Provider<Gson> gson,
            Provider<TreatmentRepository> treatmentRepository,
            Provider<PurchaseRepository> purchaseRepository,
            Provider<CommonRepository> commonRepository,
            Provider<CommonV4Repository> commonV4Repository,
            Provider<CurrencyManager> currencyManager,
            Provider<ApiExceptionHelperV2> apiExceptionHelperV2,
            Provider<UserManager> userManager,
            Provider<ApiManager> apiManager,
            Provider<DeviceHelper> deviceHelper,
            Provider<AnalyticsManager> analyticsManager,
            Provider<AppDatabase> appDatabase,
            Provider<Application> application) {
        // Only wraps the constructor, so factories made either way behave alike.
        return new TwoStepCartConfirmViewModel_Factory(gson, treatmentRepository, purchaseRepository, commonRepository, commonV4Repository, currencyManager, apiExceptionHelperV2, userManager, apiManager, deviceHelper, analyticsManager, appDatabase, application);
    }

    // Usable without providers when the values are already resolved. It checks nothing, so nulls
    // reach the constructor as given.
    public static TwoStepCartConfirmViewModel newInstance(Gson gson,
            TreatmentRepository treatmentRepository, PurchaseRepository purchaseRepository,
            CommonRepository commonRepository, CommonV4Repository commonV4Repository,
            CurrencyManager currencyManager, ApiExceptionHelperV2 apiExceptionHelperV2,
            UserManager userManager, ApiManager apiManager, DeviceHelper deviceHelper,
            AnalyticsManager analyticsManager, AppDatabase appDatabase, Application application) {
        // Builds a fresh object on each call, and nothing is kept in the factory afterwards.
        return new TwoStepCartConfirmViewModel(gson, treatmentRepository, purchaseRepository, commonRepository, commonV4Repository, currencyManager, apiExceptionHelperV2, userManager, apiManager, deviceHelper, analyticsManager, appDatabase, application);
    }
}
