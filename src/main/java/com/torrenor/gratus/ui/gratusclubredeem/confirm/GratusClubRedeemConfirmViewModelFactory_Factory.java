/*
 * Creates a GratusClubRedeemConfirmViewModelFactory from three Providers: an ApiExceptionHelperV2,
 * a FragmentFlowManager and a GratusClubRepository. get pulls one value from each and passes them
 * to newInstance, which calls the constructor. create and the constructor only store the
 * Providers.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm;

import com.torrenor.gratus.api.GratusClubRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.FragmentFlowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GratusClubRedeemConfirmViewModelFactory_Factory implements Factory<GratusClubRedeemConfirmViewModelFactory> {
  /**
   * The Provider fields are private and final, set once in the constructor and read only in get.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<GratusClubRepository> repositoryProvider;

  public GratusClubRedeemConfirmViewModelFactory_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusClubRepository> repositoryProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GratusClubRedeemConfirmViewModelFactory get() {
    // Arguments are evaluated left to right, so the exception helper is fetched first, then the
    // flow manager, then the repository. If one get() throws, no factory is built. Every
    // successful call builds a new factory.
    return newInstance(apiExceptionHelperProvider.get(), fragmentFlowManagerProvider.get(), repositoryProvider.get());
  }

  public static GratusClubRedeemConfirmViewModelFactory_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusClubRepository> repositoryProvider) {
    return new GratusClubRedeemConfirmViewModelFactory_Factory(apiExceptionHelperProvider, fragmentFlowManagerProvider, repositoryProvider);
  }

  /**
   * The parameter order must match the factory constructor. The three types differ, so a mismatch
   * fails to compile.
   */
  public static GratusClubRedeemConfirmViewModelFactory newInstance(
      ApiExceptionHelperV2 apiExceptionHelper, FragmentFlowManager fragmentFlowManager,
      GratusClubRepository repository) {
    return new GratusClubRedeemConfirmViewModelFactory(apiExceptionHelper, fragmentFlowManager, repository);
  }
}
