/*
 * Builds a ComposeActionViewModelFactory from eight dependency providers for Dagger. The
 * constructor and create only store the providers. Each call to get then asks every provider for a
 * value and passes the results, in a fixed order, to newInstance. newInstance calls the real
 * constructor. The providers are the only state, so whether the dependencies are shared between
 * calls depends on how each provider is scoped, not on this class.
 */
package com.torrenor.gratus.compose.repository.action;

import android.app.Application;

import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata annotations list no scope and no qualifier, so this binding is unscoped and a new
 * object comes out of every get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComposeActionViewModelFactory_Factory implements Factory<ComposeActionViewModelFactory> {
  /**
   * Providers are held rather than instances, so no dependency is created or looked up until get
   * runs.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<PackageHelper> packageHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and never calls them, so building the factory has no side effects.
   * The parameter order matches the order that get passes values to newInstance.
   */
  public ComposeActionViewModelFactory_Factory(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<Application> applicationProvider) {
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.packageHelperProvider = packageHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ComposeActionViewModelFactory get() {
    // Calls all eight providers in field order on every call and returns a new
    // ComposeActionViewModelFactory each time. An exception from any provider stops the build
    // before the constructor runs.
    return newInstance(fragmentFlowManagerProvider.get(), communityCoordinatorProvider.get(), shareCoordinatorProvider.get(), userManagerProvider.get(), memberCoordinatorProvider.get(), communityRepositoryProvider.get(), packageHelperProvider.get(), applicationProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor, so code that wires the graph can
   * build the factory without using new.
   */
  public static ComposeActionViewModelFactory_Factory create(
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<PackageHelper> packageHelperProvider,
      Provider<Application> applicationProvider) {
    return new ComposeActionViewModelFactory_Factory(fragmentFlowManagerProvider, communityCoordinatorProvider, shareCoordinatorProvider, userManagerProvider, memberCoordinatorProvider, communityRepositoryProvider, packageHelperProvider, applicationProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers. This lets other code build the
   * object directly with the same argument order that get uses.
   */
  public static ComposeActionViewModelFactory newInstance(
      FragmentFlowManager fragmentFlowManager, CommunityCoordinator communityCoordinator,
      ShareCoordinator shareCoordinator, UserManager userManager,
      MemberCoordinator memberCoordinator, CommunityRepository communityRepository,
      PackageHelper packageHelper, Application application) {
    return new ComposeActionViewModelFactory(fragmentFlowManager, communityCoordinator, shareCoordinator, userManager, memberCoordinator, communityRepository, packageHelper, application);
  }
}
