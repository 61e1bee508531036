/*
 * Produces GratusClubRedeemMenuViewModelFactory instances, each built from an
 * ApiExceptionHelperV2, a FragmentFlowManager and a UserManager fetched from three providers.
 * create wraps the providers, get() resolves them, and newInstance calls the constructor.
 */
package com.torrenor.gratus.ui.gratusclubredeem.menu;

import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GratusClubRedeemMenuViewModelFactory_Factory implements Factory<GratusClubRedeemMenuViewModelFactory> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public GratusClubRedeemMenuViewModelFactory_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the exception helper is fetched first and the
   * user manager last; if one provider throws, no factory is built. Nothing is cached, so every
   * call yields a new object.
   */
  @Override
  public GratusClubRedeemMenuViewModelFactory get() {
    return newInstance(apiExceptionHelperProvider.get(), fragmentFlowManagerProvider.get(), userManagerProvider.get());
  }

  public static GratusClubRedeemMenuViewModelFactory_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new GratusClubRedeemMenuViewModelFactory_Factory(apiExceptionHelperProvider, fragmentFlowManagerProvider, userManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies; the argument
   * order must match the constructor.
   */
  public static GratusClubRedeemMenuViewModelFactory newInstance(
      ApiExceptionHelperV2 apiExceptionHelper, FragmentFlowManager fragmentFlowManager,
      UserManager userManager) {
    return new GratusClubRedeemMenuViewModelFactory(apiExceptionHelper, fragmentFlowManager, userManager);
  }
}
