/*
 * Builds ArticleViewModel objects from four providers. The constructor and create only store the
 * providers. Each call to get reads all four and passes the results to newInstance, which calls
 * the view model's constructor. Nothing is cached and nothing is checked for null, so every get
 * returns a newly constructed view model.
 */
package com.torrenor.gratus.ui.article;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.MedicalChannelRepository;
import com.torrenor.gratus.core.AccessLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
    private final Provider<MedicalChannelRepository> medicalChannelRepository;

    private final Provider<AccessLogManager> accessLogManager;

    private final Provider<ApiManager> apiManager;

    private final Provider<Application> application;

    public ArticleViewModel_Factory(Provider<MedicalChannelRepository> provider, Provider<AccessLogManager> provider2, Provider<ApiManager> provider3, Provider<Application> provider4) {
        this.medicalChannelRepository = provider;
        this.accessLogManager = provider2;
        this.apiManager = provider3;
        this.application = provider4;
    }

    public static ArticleViewModel_Factory create(Provider<MedicalChannelRepository> provider, Provider<AccessLogManager> provider2, Provider<ApiManager> provider3, Provider<Application> provider4) {
        return new ArticleViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Takes values that are already resolved, so a caller that holds the four dependencies can
     * build the view model without any Provider.
     */
    public static ArticleViewModel newInstance(MedicalChannelRepository medicalChannelRepository, AccessLogManager accessLogManager, ApiManager apiManager, Application application) {
        return new ArticleViewModel(medicalChannelRepository, accessLogManager, apiManager, application);
    }

    @Override
    public ArticleViewModel get() {
        // The providers are read in parameter order: repository, access log manager, API manager,
        // then application.
        return newInstance(this.medicalChannelRepository.get(), this.accessLogManager.get(), this.apiManager.get(), this.application.get());
    }
}
