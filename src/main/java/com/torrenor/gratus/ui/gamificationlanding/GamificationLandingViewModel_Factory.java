/*
 * Builds GamificationLandingViewModel objects from eight providers, including a String label and
 * the Application. `get()` reads all of them and passes the values to `newInstance`, which calls
 * the view model's constructor. Every `get()` call makes a new view model.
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
public final class GamificationLandingViewModel_Factory implements Factory<GamificationLandingViewModel> {
    private final Provider<GamificationRepository> gamificationRepositoryProvider;

    private final Provider<GratusClubRepository> gratusClubRepositoryProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    /**
     * The only plain-value dependency: the view model takes a String label. Its value is whatever
     * this provider returns at the moment `get()` runs.
     */
    private final Provider<String> labelProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers without checking them. Note that the share coordinator comes before the
     * common repository here, matching the view model's constructor.
     */
    public GamificationLandingViewModel_Factory(
            Provider<GamificationRepository> gamificationRepositoryProvider,
            Provider<GratusClubRepository> gratusClubRepositoryProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<String> labelProvider, Provider<Application> applicationProvider) {
        this.gamificationRepositoryProvider = gamificationRepositoryProvider;
        this.gratusClubRepositoryProvider = gratusClubRepositoryProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.labelProvider = labelProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GamificationLandingViewModel_Factory create(
            Provider<GamificationRepository> gamificationRepositoryProvider,
            Provider<GratusClubRepository> gratusClubRepositoryProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<String> labelProvider, Provider<Application> applicationProvider) {
        return new GamificationLandingViewModel_Factory(gamificationRepositoryProvider, gratusClubRepositoryProvider, shareCoordinatorProvider, commonRepositoryProvider, userManagerProvider, fragmentFlowManagerProvider, labelProvider, applicationProvider);
    }

    /**
     * Lets a caller build the view model from direct values, for example with a chosen label. The
     * only order that matters is the view model constructor's: label in seventh place, Application
     * last.
     */
    public static GamificationLandingViewModel newInstance(
            GamificationRepository gamificationRepository,
            GratusClubRepository gratusClubRepository,
            ShareCoordinator shareCoordinator, CommonRepository commonRepository,
            UserManager userManager, FragmentFlowManager fragmentFlowManager, String label,
            Application application) {
        return new GamificationLandingViewModel(gamificationRepository, gratusClubRepository, shareCoordinator, commonRepository, userManager, fragmentFlowManager, label, application);
    }

    /**
     * Reads all eight providers once per call. If the label provider returns a different string
     * between calls, each new view model carries the string current at its own creation.
     */
    @Override
    public GamificationLandingViewModel get() {
        return newInstance(gamificationRepositoryProvider.get(), gratusClubRepositoryProvider.get(), shareCoordinatorProvider.get(), commonRepositoryProvider.get(), userManagerProvider.get(), fragmentFlowManagerProvider.get(), labelProvider.get(), applicationProvider.get());
    }
}
