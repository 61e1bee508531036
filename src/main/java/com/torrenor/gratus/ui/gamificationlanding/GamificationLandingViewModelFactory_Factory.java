/*
 * Builds GamificationLandingViewModelFactory objects from seven providers: three repositories, a
 * share coordinator, a user manager, a fragment flow manager and the Application. `get()` reads
 * every provider and calls `newInstance`, which calls the constructor. A new factory object is
 * created on every call.
 */
package com.torrenor.gratus.ui.gamificationlanding;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.GamificationRepository;
import com.torrenor.gratus.api.GratusClubRepository;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamificationLandingViewModelFactory_Factory implements Factory<GamificationLandingViewModelFactory> {
    /**
     * All seven providers are fixed at construction and read only in `get()`. A provider that
     * fails surfaces only when a factory is requested.
     */
    private final Provider<GamificationRepository> gamificationRepositoryProvider;

    private final Provider<GratusClubRepository> gratusClubRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers unchanged, without null checks. A null one throws NullPointerException
     * at its first use in `get()`.
     */
    public GamificationLandingViewModelFactory_Factory(
            Provider<GamificationRepository> gamificationRepositoryProvider,
            Provider<GratusClubRepository> gratusClubRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<Application> applicationProvider) {
        this.gamificationRepositoryProvider = gamificationRepositoryProvider;
        this.gratusClubRepositoryProvider = gratusClubRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.userManagerProvider = userManagerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static equivalent of the constructor. It takes the same seven providers in the same order.
     */
    public static GamificationLandingViewModelFactory_Factory create(
            Provider<GamificationRepository> gamificationRepositoryProvider,
            Provider<GratusClubRepository> gratusClubRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<Application> applicationProvider) {
        return new GamificationLandingViewModelFactory_Factory(gamificationRepositoryProvider, gratusClubRepositoryProvider, commonRepositoryProvider, shareCoordinatorProvider, userManagerProvider, fragmentFlowManagerProvider, applicationProvider);
    }

    /**
     * Builds a factory from ready values, with no providers involved. The argument order, common
     * repository before share coordinator, follows this constructor. It differs from
     * `GamificationLandingViewModel_Factory.newInstance`, where the share coordinator comes first.
     * The two types differ, so a swapped call fails to compile rather than mixing them up.
     */
    public static GamificationLandingViewModelFactory newInstance(
            GamificationRepository gamificationRepository, GratusClubRepository gratusClubRepository,
            CommonRepository commonRepository, ShareCoordinator shareCoordinator,
            UserManager userManager, FragmentFlowManager fragmentFlowManager,
            Application application) {
        return new GamificationLandingViewModelFactory(gamificationRepository, gratusClubRepository, commonRepository, shareCoordinator, userManager, fragmentFlowManager, application);
    }

    /**
     * Calls every provider's `get()` once, in constructor order, and returns the new factory. Two
     * calls give two separate factory objects, though the values inside may be shared if the
     * providers return shared ones.
     */
    @Override
    public GamificationLandingViewModelFactory get() {
        return newInstance(gamificationRepositoryProvider.get(), gratusClubRepositoryProvider.get(), commonRepositoryProvider.get(), shareCoordinatorProvider.get(), userManagerProvider.get(), fragmentFlowManagerProvider.get(), applicationProvider.get());
    }
}
