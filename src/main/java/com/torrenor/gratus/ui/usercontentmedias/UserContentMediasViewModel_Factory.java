/*
 * Builds UserContentMediasViewModel objects from a FileCacheManager and the Application. get()
 * resolves both providers and passes the values to newInstance, which always calls the
 * constructor, so every get() returns a distinct view model. The empty ScopeMetadata means this
 * factory applies no scope of its own.
 */
package com.torrenor.gratus.ui.usercontentmedias;

import android.app.Application;

import com.torrenor.gratus.core.FileCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserContentMediasViewModel_Factory implements Factory<UserContentMediasViewModel> {
    private final Provider<FileCacheManager> fileCacheManagerProvider;

    private final Provider<Application> applicationProvider;

    public UserContentMediasViewModel_Factory(Provider<FileCacheManager> fileCacheManagerProvider,
            Provider<Application> applicationProvider) {
        this.fileCacheManagerProvider = fileCacheManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserContentMediasViewModel get() {
        return newInstance(fileCacheManagerProvider.get(), applicationProvider.get());
    }

    public static UserContentMediasViewModel_Factory create(
        Provider<FileCacheManager> fileCacheManagerProvider,
        Provider<Application> applicationProvider) {
        return new UserContentMediasViewModel_Factory(fileCacheManagerProvider, applicationProvider);
    }

    /**
     * Static, so code that already holds both values can build the view model without providers.
     * Both arguments are passed straight through with no null check.
     */
    public static UserContentMediasViewModel newInstance(
        FileCacheManager fileCacheManager, Application application) {
        return new UserContentMediasViewModel(fileCacheManager, application);
    }
}
