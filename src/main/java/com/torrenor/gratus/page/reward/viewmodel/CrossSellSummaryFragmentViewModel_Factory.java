/*
 * Creates CrossSellSummaryFragmentViewModel from an ApiManager, an ApiExceptionHelperV2 and
 * CrossSellParams. The stored providers are read only in get(), which passes their values to
 * newInstance in constructor order. Nothing is cached between calls.
 */
package com.torrenor.gratus.page.reward.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.page.reward.model.CrossSellParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CrossSellSummaryFragmentViewModel_Factory implements Factory<CrossSellSummaryFragmentViewModel> {
    private final Provider<ApiManager> apiManagerProvider;

    /**
     * Sits between the API and params providers because the view model constructor takes its
     * arguments in that order.
     */
    private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

    private final Provider<CrossSellParams> paramsProvider;

    public CrossSellSummaryFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
            Provider<ApiExceptionHelperV2> exceptionHelperProvider, Provider<CrossSellParams> paramsProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.exceptionHelperProvider = exceptionHelperProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public CrossSellSummaryFragmentViewModel get() {
        // The providers are resolved in order: API manager, exception helper, params. If an
        // earlier provider fails, the later ones are never asked.
        return newInstance(apiManagerProvider.get(), exceptionHelperProvider.get(), paramsProvider.get());
    }

    public static CrossSellSummaryFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
            Provider<ApiExceptionHelperV2> exceptionHelperProvider, Provider<CrossSellParams> paramsProvider) {
        return new CrossSellSummaryFragmentViewModel_Factory(apiManagerProvider, exceptionHelperProvider, paramsProvider);
    }

    public static CrossSellSummaryFragmentViewModel newInstance(ApiManager apiManager,
            ApiExceptionHelperV2 exceptionHelper, CrossSellParams params) {
        // A direct constructor call, so each invocation returns a distinct view model and passes
        // the arguments through unchanged.
        return new CrossSellSummaryFragmentViewModel(apiManager, exceptionHelper, params);
    }
}
