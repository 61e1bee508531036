/*
 * Supplies a MemberCoordinator by passing a Navigator, taken from its provider at call time, to
 * AppModule.provideMemberCoordinator and refusing a null result. create and the constructor only
 * store references. The static provideMemberCoordinator is the same call for a caller that already
 * has a Navigator.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMemberCoordinatorFactory implements Factory<MemberCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  public AppModule_ProvideMemberCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MemberCoordinator get() {
    // Nothing is cached here, so repeated calls repeat both the provider lookup and the module
    // call; a null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMemberCoordinator(navigatorProvider.get()));
  }

  public static AppModule_ProvideMemberCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideMemberCoordinatorFactory(module, navigatorProvider);
  }

  public static MemberCoordinator provideMemberCoordinator(AppModule instance,
      Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberCoordinator(navigator));
  }
}
