/*
 * Builds UserContentThankYouViewModelFactory objects from five dependencies: the Application, a
 * FragmentFlowManager, the user-content and share coordinators, and an AnalyticsManager. The
 * constructor and create hold one provider for each dependency. get() resolves all five and passes
 * them to newInstance, which calls the constructor directly, so each get() yields a new factory
 * object. The empty ScopeMetadata means this class applies no scope.
 */
package com.torrenor.gratus.ui.usercontentthankyou;

import android.app.Application;

import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserContentThankYouViewModelFactory_Factory implements Factory<UserContentThankYouViewModelFactory> {
    /**
     * The provider fields follow the parameter order of the UserContentThankYouViewModelFactory
     * constructor, which is also the order in which get() resolves them.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<UserContentCoordinator> userContentCoordinatorProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public UserContentThankYouViewModelFactory_Factory(Provider<Application> applicationProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<UserContentCoordinator> userContentCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.userContentCoordinatorProvider = userContentCoordinatorProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in order from
     * application to analytics. A provider that throws stops the later ones from being asked.
     */
    @Override
    public UserContentThankYouViewModelFactory get() {
        return newInstance(applicationProvider.get(), fragmentFlowManagerProvider.get(), userContentCoordinatorProvider.get(), shareCoordinatorProvider.get(), analyticsManagerProvider.get());
    }

    public static UserContentThankYouViewModelFactory_Factory create(
        Provider<Application> applicationProvider,
        Provider<FragmentFlowManager> fragmentFlowManagerProvider,
        Provider<UserContentCoordinator> userContentCoordinatorProvider,
        Provider<ShareCoordinator> shareCoordinatorProvider,
        Provider<AnalyticsManager> analyticsManagerProvider) {
        return new UserContentThankYouViewModelFactory_Factory(applicationProvider, fragmentFlowManagerProvider, userContentCoordinatorProvider, shareCoordinatorProvider, analyticsManagerProvider);
    }

    /**
     * Lets callers that already hold the five values build the factory without providers. The
     * arguments are passed through with no null check.
     */
    public static UserContentThankYouViewModelFactory newInstance(
        Application application, FragmentFlowManager fragmentFlowManager,
        UserContentCoordinator userContentCoordinator, ShareCoordinator shareCoordinator,
        AnalyticsManager analyticsManager) {
        return new UserContentThankYouViewModelFactory(application, fragmentFlowManager, userContentCoordinator, shareCoordinator, analyticsManager);
    }
}
