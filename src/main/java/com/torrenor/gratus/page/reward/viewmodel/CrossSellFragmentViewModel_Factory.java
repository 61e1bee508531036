/*
 * Creates CrossSellFragmentViewModel from an ApiManager and CrossSellParams. get() resolves both
 * providers in that order and hands the values to newInstance, which calls the view model
 * constructor. create() and the constructor only store the providers.
 */
package com.torrenor.gratus.page.reward.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.page.reward.model.CrossSellParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CrossSellFragmentViewModel_Factory implements Factory<CrossSellFragmentViewModel> {
    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<CrossSellParams> paramsProvider;

    public CrossSellFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
            Provider<CrossSellParams> paramsProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public CrossSellFragmentViewModel get() {
        // Every call yields a new view model, so two results can share state only through the
        // objects the providers return.
        return newInstance(apiManagerProvider.get(), paramsProvider.get());
    }

    public static CrossSellFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
            Provider<CrossSellParams> paramsProvider) {
        return new CrossSellFragmentViewModel_Factory(apiManagerProvider, paramsProvider);
    }

    public static CrossSellFragmentViewModel newInstance(ApiManager apiManager, CrossSellParams params) {
        // Can be called directly when both dependencies are already at hand, with no providers
        // involved.
        return new CrossSellFragmentViewModel(apiManager, params);
    }
}
