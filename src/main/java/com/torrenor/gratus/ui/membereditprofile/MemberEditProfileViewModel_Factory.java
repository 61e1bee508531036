/*
 * Builds a MemberEditProfileViewModel from five providers: a MemberRepository, an ApiManager, a
 * UserManager, a RegionManager and the Application. get() takes one value from each provider and
 * passes all five to newInstance, which calls the view model's constructor. The factory keeps no
 * instance, so every get() yields a new view model. create wraps the constructor, and newInstance
 * lets a caller build the view model from ready values without any provider.
 */
package com.torrenor.gratus.ui.membereditprofile;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope name here, unlike the controller factories in this package, which
 * name FragmentScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberEditProfileViewModel_Factory implements Factory<MemberEditProfileViewModel> {
  private final Provider<MemberRepository> repositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<Application> applicationProvider;

  public MemberEditProfileViewModel_Factory(Provider<MemberRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberEditProfileViewModel get() {
    // Providers are read in constructor-parameter order. If one throws, the view model is never
    // constructed, and values already taken from earlier providers are simply dropped.
    return newInstance(repositoryProvider.get(), apiManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), applicationProvider.get());
  }

  public static MemberEditProfileViewModel_Factory create(
      Provider<MemberRepository> repositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<Application> applicationProvider) {
    return new MemberEditProfileViewModel_Factory(repositoryProvider, apiManagerProvider, userManagerProvider, regionManagerProvider, applicationProvider);
  }

  // The argument order must match the MemberEditProfileViewModel constructor. The five parameter
  // types all differ, so a swapped pair fails to compile instead of mixing values.
  public static MemberEditProfileViewModel newInstance(MemberRepository repository,
      ApiManager apiManager, UserManager userManager, RegionManager regionManager,
      Application application) {
    return new MemberEditProfileViewModel(repository, apiManager, userManager, regionManager, application);
  }
}
